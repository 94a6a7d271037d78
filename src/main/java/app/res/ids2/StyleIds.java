/*
 * Holds integer identifiers for notification text appearances and widget styles as public static
 * fields read by name elsewhere.
 */
package app.res.ids2;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2131820868;
    public static final int TextAppearance_Compat_Notification_Info = 2131820869;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820871;
    public static final int TextAppearance_Compat_Notification_Time = 2131820874;
    public static final int TextAppearance_Compat_Notification_Title = 2131820876;
    public static final int Widget_Compat_NotificationActionContainer = 2131821051;
    public static final int Widget_Compat_NotificationActionText = 2131821052;
    /**
     * Assigned in the static block rather than inline, so its value is read from this class at run
     * time instead of being inlined into callers.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2131821099;
    }
}
