package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.TextureView;

/**
 * A TextureView's surface, told to a composition (TextLayoutBuilder kind 2, the first commit's
 * kind 3 of this name): the surface goes to surfaceState while it exists (its buffer sized by the
 * config), its size to sizeState, and frameState says whether a frame has been drawn into it. A
 * view whose surface already exists is told at once.
 */
public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final TextureView view;
    public final StateHolder3 surfaceState;
    public final StateHolder3 sizeState;
    public final TextureConfig config;
    public final StateHolder3 frameState;

    public TextureListener(TextureView view, StateHolder3 surfaceState, StateHolder3 sizeState, TextureConfig config,
            StateHolder3 frameState, byte kind) {
        this.view = view;
        this.surfaceState = surfaceState;
        this.sizeState = sizeState;
        this.config = config;
        this.frameState = frameState;
        if (view != null && view.isAvailable()) {
            onSurfaceTextureAvailable(view.getSurfaceTexture(), view.getWidth(), view.getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (config != null && config.width > 0 && config.height > 0) {
            surface.setDefaultBufferSize(config.width, config.height);
        }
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
        frameState.setValue(false);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (!Boolean.TRUE.equals(frameState.getValue())) {
            frameState.setValue(true);
        }
    }
}
