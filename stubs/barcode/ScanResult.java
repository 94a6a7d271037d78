// Stand-in for the result of a QR scan as the app gets it: zxing's Result from the code scanner's decoder (text), and
// zxing-android-embedded's IntentResult read back from the scanner screen (contents).
package barcode;

import android.content.Intent;

public final class ScanResult {
    // the decoded text, under the decoder's name and the scanner screen's
    public final String text;
    public final String contents;

    public ScanResult(String text) {
        this(text, null, null, null, null, null, null, 0);
    }

    // a scan that was cancelled or failed: no contents
    public ScanResult(Intent originalIntent) {
        this(null, null, null, null, null, null, originalIntent, 1);
    }

    /**
     * Keeps only the text; IntentResult also keeps the format, bytes, orientation and intent.
     */
    public ScanResult(String contents, String formatName, byte[] rawBytes, Integer orientation,
                      String errorCorrectionLevel, String barcodeImagePath, Intent originalIntent, int source) {
        this.text = contents;
        this.contents = contents;
    }
}
