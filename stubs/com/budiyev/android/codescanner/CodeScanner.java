// Stand-in for budiyev code-scanner's CodeScanner, with the (obfuscated) members the app reaches: it sets up a decoder for
// the view and turns decoding on and off with the preview. It drives no camera.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.view.SurfaceHolder;

import scanning.DecoderHolder;
import scanning.ScanCallback;

public final class CodeScanner {
    // guards the callback and the decoder
    public final Object a = new Object();
    // the view's preview surface, and the callback watching it while the preview runs
    public final SurfaceHolder e;
    public final SurfaceHolder.Callback f;
    // decode callback
    public volatile ScanCallback q;
    // the decoder, once set up
    public volatile DecoderHolder r;
    // set up
    public volatile boolean t;
    // preview (and decoding) running
    public volatile boolean z;

    public CodeScanner(Context context, CodeScannerView view) {
        this.e = view.previewView.getHolder();
        // These do nothing; the library's callback restarts the preview when the surface changes
        // and stops it when the surface is destroyed.
        this.f = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
    }

    /**
     * Starts the preview, setting the scanner up first if needed.
     */
    public void f() {
        synchronized (a) {
            if (!t) {
                // No camera is opened here; in the library, starting the preview opens the camera
                // and feeds its frames to the decoder.
                r = new DecoderHolder(new Decoder(q));
                t = true;
            }
        }
        if (!z) {
            e.addCallback(f);
            h(true);
        }
    }

    /**
     * Marks the preview running or stopped; the decoder decodes only while it runs.
     */
    public void h(boolean previewActive) {
        z = previewActive;
        DecoderHolder holder = r;
        if (holder != null) {
            holder.decoder.decoding = previewActive;
        }
    }

    /**
     * Releases the decoder; the next f() sets the scanner up again.
     */
    public void b() {
        synchronized (a) {
            DecoderHolder holder = r;
            if (holder != null) {
                holder.decoder.decoding = false;
            }
            r = null;
            t = false;
        }
        if (z) {
            e.removeCallback(f);
            z = false;
        }
    }
}
