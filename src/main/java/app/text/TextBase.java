/*
 * Empty subclass of AppState that TextCore extends, adding no members.
 */
package app.text;

import state.AppState;

public class TextBase extends AppState {
}
