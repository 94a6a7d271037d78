/*
 * Holds integer identifiers for view, layout and font attributes as public static fields that
 * other code reads by name. The numbers have no meaning here and are only meaningful as keys into
 * the app's resource table.
 */
package app.res.ids2;

public final class AttrIds {
    public static final int alpha = 2130968621;
    /**
     * This field is blank final and set in the static block. That makes it not a compile-time
     * constant, so readers fetch it from this class at run time instead of inlining the number.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130968850;
    public static final int fontProviderAuthority = 2130968852;
    public static final int fontProviderCerts = 2130968853;
    public static final int fontProviderFetchStrategy = 2130968854;
    public static final int fontProviderFetchTimeout = 2130968855;
    public static final int fontProviderPackage = 2130968856;
    public static final int fontProviderQuery = 2130968857;
    public static final int fontStyle = 2130968859;
    public static final int fontVariationSettings = 2130968860;
    public static final int fontWeight = 2130968861;
    public static final int keylines = 2130968923;
    public static final int layout_anchor = 2130968933;
    public static final int layout_anchorGravity = 2130968934;
    public static final int layout_behavior = 2130968935;
    public static final int layout_dodgeInsetEdges = 2130968979;
    public static final int layout_insetEdge = 2130968988;
    public static final int layout_keyline = 2130968989;
    public static final int statusBarBackground = 2130969117;
    public static final int ttcIndex = 2130969223;

    static {
        // This is the only assignment. Being final, the field cannot change after class
        // initialization.
        coordinatorLayoutStyle = 2130968769;
    }
}
