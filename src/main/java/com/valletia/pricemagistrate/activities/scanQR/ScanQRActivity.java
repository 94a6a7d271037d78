/*
 * Shows a code scanner in this activity's layout and returns a decoded result to whoever started
 * the activity. onCreate builds the CodeScanner on the layout's scanner view and installs a
 * ScanCallback. That callback hands each decoded result to a ResultReturner on the UI thread,
 * which sets the result and finishes. onResume, onPause and taps on the scanner view call into the
 * shared scanner field. That field is assigned in onCreate, which the lifecycle runs before
 * onResume or onPause.
 */
package com.valletia.pricemagistrate.activities.scanQR;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.valletia.pricemagistrate.R;

import barcode.ScanResult;
import scanning.DecoderHolder;
import scanning.ScanCallback;

public class ScanQRActivity extends AppCompatActivity {
    public CodeScanner scanner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qractivity);

        CodeScannerView scannerView = (CodeScannerView) findViewById(R.id.scanner_view);

        // The scanner is kept in a field because onPause, onResume and the click listener all
        // reach it after onCreate returns.
        scanner = new CodeScanner(this, scannerView);
        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onDecoded(@NonNull final ScanResult result) {
                // runOnUiThread runs the ResultReturner at once when already on the UI thread and
                // posts it otherwise, so setResult and finish always run there.
                runOnUiThread(new ResultReturner(ScanQRActivity.this, result));
            }
        };
        // register the callback, and hand it to the running decoder once the scanner is set up
        synchronized (scanner.a) {
            // The same callback instance goes into the scanner's q field and, under the conditions
            // below, into the held decoder, all while holding the lock on scanner.a.
            scanner.q = scanCallback;
            if (scanner.t) {
                DecoderHolder decoderHolder = scanner.r;
                // r can be null even when t is set, so the decoder's callback is only replaced
                // when a holder exists.
                if (decoderHolder != null) {
                    decoderHolder.decoder.callback = scanCallback;
                }
            }
        }
        scannerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap makes the same f call that onResume makes.
                scanner.f();
            }
        });
    }

    @Override
    public final void onPause() {
        CodeScanner scanner = this.scanner;
        // When t is not set, pausing leaves the scanner untouched and only the superclass pause
        // runs.
        if (scanner.t) {
            if (scanner.z && scanner.t && scanner.z) {
                // When z is set, f is removed through e's removeCallback and h(false) is called; b
                // is then called whether or not z was set.
                scanner.e.removeCallback(scanner.f);
                scanner.h(false);
            }
            scanner.b();
        }

        // The superclass pause runs last, after every scanner call above.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The order is the reverse of onPause: the superclass resumes first, then the scanner's f
        // is called.
        scanner.f();
    }
}
