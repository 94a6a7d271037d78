/*
 * Empty link between TextBase and TextHelper that inherits everything and adds nothing.
 */
package app.text;

public class TextCore extends TextBase {
}
