/*
 * A GLSurfaceView that, when removed from its window, closes the camera view model it was given
 * and clears that model's renderer surface if the model is not already closed, then runs the
 * normal detach.
 */
package com.oblarel.badge.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;

import unnamed.CameraViewModel;

public final class LocalCameraBackend$preview$1 extends GLSurfaceView {
    public final CameraViewModel backend;

    public LocalCameraBackend$preview$1(Context context, CameraViewModel backend) {
        super(context);
        this.backend = backend;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (!this.backend.closed) {
            this.backend.close();
            this.backend.renderer.setSurface(null);
        }
        super.onDetachedFromWindow();
    }
}
