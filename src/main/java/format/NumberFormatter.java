/*
 * String helpers. One appends a stored session value, looked up with the text of a string resource
 * as its key, to a builder the caller passes in. The other writes a prefix followed by a number in
 * decimal.
 */
package format;

import android.content.Context;

import app.helpers.PrefsHelper;

public final class NumberFormatter {

    // Appends the session value stored under the string resource's text, e.g. the user id for R.string.id
    public static String appendPreference(Context context, int keyResId, Context prefsContext, StringBuilder sb) {
        // The key text comes from context while the value is read through prefsContext; the
        // builder is changed in place and its whole text is returned.
        sb.append(PrefsHelper.getString(prefsContext, context.getString(keyResId)));
        return sb.toString();
    }

    /**
     * Gives the same result as appendPreference.
     */
    public static String getStoredValue(Context context, int keyResId, Context prefsContext, StringBuilder sb) {
        return appendPreference(context, keyResId, prefsContext, sb);
    }

    // The number as decimal text after the prefix, e.g. "" and 12 give "12"
    public static String format(String prefix, int number) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(number);
        return sb.toString();
    }

    /**
     * Gives the same result as format; for example, "No. " and 5 give "No. 5".
     */
    public static String concat(String prefix, int number) {
        return format(prefix, number);
    }
}
