package app.binding;

import android.widget.TextView;

/**
 * Binding adapters the layouts' bindings call.
 */
public final class BindingAdapters {

    /**
     * Text binding: the view is written only when the text changed.
     */
    public static void setText(TextView view, CharSequence text) {
        q0.a_2.a(view, text);
    }
}
