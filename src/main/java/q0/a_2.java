package q0;

import android.text.TextUtils;
import android.widget.TextView;

public final class a_2 {

    /**
     * Sets text on view only when it differs from what is shown; null counts as empty.
     */
    public static void a(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old == null || old.length() == 0 : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
