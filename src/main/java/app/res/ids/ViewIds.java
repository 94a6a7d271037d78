/*
 * Fixed integer identifiers, one per named layout keyword, kept as compile-time constants so their
 * values are copied into the code that uses them. Each value is distinct, and they rise in the
 * same order as their names.
 */
package app.res.ids;

public final class ViewIds {
    public static final int bottom = 2131296363;
    public static final int end = 2131296567;
    public static final int gone = 2131296632;
    public static final int invisible = 2131296685;
    public static final int left = 2131296726;
    public static final int packed = 2131296904;
    public static final int parent = 2131296908;
    public static final int percent = 2131296912;
    public static final int right = 2131297034;
    public static final int spread = 2131297148;
    public static final int spread_inside = 2131297149;
    public static final int start = 2131297154;
    public static final int top = 2131297287;
    public static final int wrap = 2131297490;
}
