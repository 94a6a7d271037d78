/*
 * Plain settings holder for one scan. Only activity is fixed at construction; formats, extras,
 * capture activity and request code stay mutable until the scan starts.
 */
package scanner;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings of one QR scan: the activity that starts the scanner and gets its result, the wanted
 * formats, extra scanner options, and the capture activity (the library's own when left null).
 */
public final class ScanIntegrator {
    // Request code under which the scan result comes back (0xc0de)
    public static final int REQUEST_CODE = 49374;

    public final Activity activity;
    public Collection<String> desiredFormats;
    public final Map moreExtras = new HashMap();
    public Class<?> captureActivity;
    /**
     * Starts as REQUEST_CODE; change it when the activity already uses that code for another
     * request.
     */
    public int requestCode = REQUEST_CODE;

    public ScanIntegrator(Activity activity) {
        this.activity = activity;
    }
}
