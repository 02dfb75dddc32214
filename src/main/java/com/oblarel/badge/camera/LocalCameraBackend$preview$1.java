package com.oblarel.badge.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;

import unnamed.ViewListener;

public final class LocalCameraBackend$preview$1 extends GLSurfaceView {
    public final ViewListener backend;

    public LocalCameraBackend$preview$1(Context context, ViewListener backend) {
        this.backend = backend;
        super(context);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Skipped once released, so a detach after an explicit release does not close the backend
        // a second time.
        if (!this.backend.released) {
            this.backend.close();
            this.backend.renderer.setSurface(null);
        }
        super.onDetachedFromWindow();
    }
}
