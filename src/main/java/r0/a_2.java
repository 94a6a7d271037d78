/*
 * Holds named integer constants, one per identifier. Every value is distinct, and the values rise
 * in the same order as the names sort alphabetically.
 */
package r0;

public final class a_2 {
  public static final int action_container = 2131296333;
  public static final int action_divider = 2131296335;
  public static final int action_image = 2131296336;
  public static final int action_text = 2131296343;
  public static final int actions = 2131296344;
  public static final int async = 2131296357;
  public static final int blocking = 2131296362;
  public static final int bottom = 2131296363;
  public static final int chronometer = 2131296447;
  /**
   * dataBinding has no initializer, so it is not a compile-time constant. Java inlines the other
   * fields' values into code that uses them, while each read of dataBinding loads the field at run
   * time.
   */
  public static final int dataBinding;
  public static final int end = 2131296567;
  public static final int forever = 2131296622;
  public static final int icon = 2131296639;
  public static final int icon_group = 2131296641;
  public static final int info = 2131296678;
  public static final int italic = 2131296686;
  public static final int left = 2131296726;
  public static final int line1 = 2131296728;
  public static final int line3 = 2131296729;
  public static final int none = 2131296888;
  public static final int normal = 2131296889;
  public static final int notification_background = 2131296890;
  public static final int notification_main_column = 2131296891;
  public static final int notification_main_column_container = 2131296892;
  public static final int right = 2131297034;
  public static final int right_icon = 2131297035;
  public static final int right_side = 2131297036;
  public static final int start = 2131297154;
  public static final int tag_transition_group = 2131297172;
  public static final int tag_unhandled_key_event_manager = 2131297173;
  public static final int tag_unhandled_key_listeners = 2131297174;
  public static final int text = 2131297178;
  public static final int text2 = 2131297179;
  public static final int time = 2131297279;
  public static final int title = 2131297280;
  public static final int top = 2131297287;
  public static final int view_tree_lifecycle_owner = 2131297480;
  public static final int view_tree_view_model_store_owner = 2131297483;

  static {
    // A static final field without an initializer must be assigned exactly once in a static
    // initializer, which this block does when the class is first initialized.
    dataBinding = 2131296472;
  }
}
