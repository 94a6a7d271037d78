// Stand-in for budiyev code-scanner's CodeScannerView: a frame around the preview surface. No camera feeds it, so it shows nothing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {
    final SurfaceView previewView;

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        previewView = new SurfaceView(context);
        // Only the surface is added; the library's view also draws a viewfinder frame.
        addView(previewView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
