package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.TextureView;

/**
 * The video preview's TextureView listener (LambdaDispatcher kind 3 attaches it): publishes the
 * view's SurfaceTexture into surfaceState while it exists (the AVI preview opens its player on
 * it) and the texture's size in pixels into sizeState; a destroyed texture clears surfaceState
 * and is released by the view.
 */
public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final StateHolder3 surfaceState;
    public final StateHolder3 sizeState;

    public SurfaceListener(StateHolder3 surfaceState, StateHolder3 sizeState) {
        this.surfaceState = surfaceState;
        this.sizeState = sizeState;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        sizeState.setValue(new Size(width, height));
        surfaceState.setValue(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        sizeState.setValue(new Size(width, height));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (surfaceState.getValue() == surface) {
            surfaceState.setValue(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
