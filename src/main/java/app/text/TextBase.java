package app.text;

import app.core.AppState;

/**
 * Adds no members; everything comes from AppState.
 */
public class TextBase extends AppState {
}
