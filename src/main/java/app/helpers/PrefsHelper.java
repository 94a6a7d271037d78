/*
 * Session storage in one private SharedPreferences file. String, int and boolean values are
 * written and read by key, and the whole file can be wiped. Most methods are plain aliases of
 * getString, putString, getInt, putInt and clear, so the behaviour lives in those few. Every write
 * goes through edit, which rejects a null or empty key, and commits synchronously before
 * returning.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    /**
     * Every method uses this one file, so all keys share one namespace. A key stored as an int and
     * then read through getString throws a ClassCastException.
     */
    public static final String PREFS_NAME = "focial-session";
    // Returned for a string that was never stored; callers compare against it
    public static final String BLANK_STRING = "blank_string_key";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, BLANK_STRING);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }

    public static String getPref(Context context, String key) {
        return getString(context, key);
    }

    public static String getPreference(Context context, String key) {
        return getString(context, key);
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        // commit blocks the calling thread until the write completes, and its boolean result is
        // discarded.
        SharedPreferences.Editor editor = edit(context, key);
        editor.putString(key, value);
        editor.commit();
    }

    public static void putPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void savePreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    // The screen or menu last opened is kept under the key, like any other value
    public static void logEvent(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void logScreenEvent(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = edit(context, key);
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0, so callers cannot tell the two apart.
        return getPrefs(context).getInt(key, 0);
    }

    public static int getIntPref(Context context, String key) {
        return getInt(context, key);
    }

    public static int getNumber(Context context, String key) {
        return getInt(context, key);
    }

    public static int getUnsyncId(Context context, String key) {
        return getInt(context, key);
    }

    public static boolean getFlag(Context context, String key) {
        // Only a stored int of exactly 1 counts as true; 0, 2 or a missing key are all false. A
        // key written with putBoolean holds a boolean, and reading it through getInt throws a
        // ClassCastException.
        return getInt(context, key) == 1;
    }

    /**
     * In the int setters the value comes first, unlike the string setters where it comes last.
     */
    public static void putInt(int value, Context context, String key) {
        SharedPreferences.Editor editor = edit(context, key);
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putIntPref(int value, Context context, String key) {
        putInt(value, context, key);
    }

    public static void setIntPref(int value, Context context, String key) {
        putInt(value, context, key);
    }

    public static void saveUnsyncId(int value, Context context, String key) {
        putInt(value, context, key);
    }

    // An editor for a key that must not be blank
    private static SharedPreferences.Editor edit(Context context, String key) {
        // A null or empty key throws IllegalArgumentException before any editor is opened, so
        // nothing is written.
        if (key == null || key.equals("")) {
            throw new IllegalArgumentException("Key-Value pair cannot be blank or null");
        }
        return getPrefs(context).edit();
    }

    public static void clear(Context context) {
        // clear skips the key check and removes every key in the file, whoever stored it.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.clear();
        editor.commit();
    }

    public static void clearPreferences(Context context) {
        clear(context);
    }

    public static void clearSession(Context context) {
        clear(context);
    }
}
