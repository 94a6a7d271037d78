/*
 * Empty subclass of TextCore that TextStringsKt extends, adding no members.
 */
package app.text;

public class TextHelper extends TextCore {
}
