/*
 * Holds integer resource ids as public static final int constants that other code can reference by
 * name. Most are given their value inline, while three are blank finals assigned in the static
 * initializer.
 */
package app.resources;

/**
 * Defines values for application's resource ids
 * Static final data members
 *
 */
public final class AppResourceIds {

	public static final int app_version = 2131755444;
	public static final int status_bar_notification_info_overflow = 2131755985;
	/**
	 * This is a blank final, like the two after it. The compiler requires the static block below
	 * to assign each exactly once. Because they are not compile-time constants, other classes read
	 * them from this class at run time instead of inlining the value.
	 */
	public static final int zxing_app_name;
	public static final int zxing_button_ok;
	public static final int zxing_msg_camera_framework_bug;
	public static final int zxing_msg_default_status = 2131756084;
	public static final int define_zxingandroidembedded = 2131755562;
	public static final int library_zxingandroidembedded_author = 2131755666;
	public static final int library_zxingandroidembedded_authorWebsite = 2131755667;
	public static final int library_zxingandroidembedded_isOpenSource = 2131755668;
	public static final int library_zxingandroidembedded_libraryDescription = 2131755669;
	public static final int library_zxingandroidembedded_libraryName = 2131755670;
	public static final int library_zxingandroidembedded_libraryVersion = 2131755671;
	public static final int library_zxingandroidembedded_libraryWebsite = 2131755672;
	public static final int library_zxingandroidembedded_licenseId = 2131755673;
	public static final int library_zxingandroidembedded_repositoryLink = 2131755674;

	static {
		zxing_app_name = 2131756081;
		zxing_button_ok = 2131756082;
		zxing_msg_camera_framework_bug = 2131756083;
	}

}
