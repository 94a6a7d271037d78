// Stand-in for budiyev code-scanner's Decoder: passes each decoded text to the callback while decoding is on. Without a
// camera no frames arrive; decoded text is handed in through decoded().
package com.budiyev.android.codescanner;

import barcode.ScanResult;
import scanning.ScanCallback;

public final class Decoder {
    public volatile ScanCallback callback;
    volatile boolean decoding;

    public Decoder(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports one decoded code. Returns false when nothing took it: decoding is off or there is no
     * callback.
     */
    public boolean decoded(String text) {
        ScanCallback current = callback;
        if (!decoding || current == null || text == null) {
            return false;
        }
        current.onDecoded(new ScanResult(text));
        return true;
    }
}
