/*
 * A SurfaceView subclass that also implements the SurfaceHolder callback interface. It only reacts
 * to surface events where it is registered as a holder callback, and it does nothing to register
 * itself.
 */
package com.valletia.pricemagistrate.camera;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    // unsupported; always throws a NullPointerException
    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        throw null;
    }

    // unsupported; always throws a NullPointerException
    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        throw null;
    }

	/**
	 * Of the three callbacks, this is the only one that returns normally, and it does nothing.
	 */
	@Override
	public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
	}

    /**
     * The constructor is protected, so only subclasses or code in this package can create it. It
     * passes a null Context to SurfaceView.
     */
    protected CameraPreview() {
        super(null);
    }
}
