/*
 * Holds a fixed table of integer resource identifiers for dimension values, exposed as public
 * static final fields for other code to read.
 */
package app.res;

public final class Dimens {
    /**
     * These two fields have no initializer and are set in the static block, so they are not
     * compile-time constants. Callers read them when Dimens is initialized rather than having the
     * numbers copied into their own compiled code.
     */
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;
    /**
     * Fields with literal initializers are constant variables, so a changed value reaches callers
     * only after they are recompiled. Values 2131166033 to 2131166039 run consecutively.
     */
    public static final int compat_button_inset_horizontal_material = 2131166033;
    public static final int compat_button_inset_vertical_material = 2131166034;
    public static final int compat_button_padding_horizontal_material = 2131166035;
    public static final int compat_button_padding_vertical_material = 2131166036;
    public static final int compat_control_corner_material = 2131166037;
    public static final int compat_notification_large_icon_max_height = 2131166038;
    public static final int compat_notification_large_icon_max_width = 2131166039;
    /**
     * The fifteen identifiers here run consecutively from 2131166150 to 2131166164.
     */
    public static final int notification_action_icon_size = 2131166150;
    public static final int notification_action_text_size = 2131166151;
    public static final int notification_big_circle_margin = 2131166152;
    public static final int notification_content_margin_start = 2131166153;
    public static final int notification_large_icon_height = 2131166154;
    public static final int notification_large_icon_width = 2131166155;
    public static final int notification_main_column_padding_top = 2131166156;
    public static final int notification_media_narrow_margin = 2131166157;
    public static final int notification_right_icon_size = 2131166158;
    public static final int notification_right_side_padding_top = 2131166159;
    public static final int notification_small_icon_background_padding = 2131166160;
    public static final int notification_small_icon_size_as_large = 2131166161;
    public static final int notification_subtext_size = 2131166162;
    public static final int notification_top_pad = 2131166163;
    public static final int notification_top_pad_large_text = 2131166164;

    static {
        // The two values assigned here, 2131166028 and 2131166029, sit just below the 2131166033
        // block above.
        browser_actions_context_menu_max_width = 2131166028;
        browser_actions_context_menu_min_padding = 2131166029;
    }
}
