package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Where a TextureView's surface events go while a composition shows it (TextLayoutBuilder kind 2
 * sets listener; its ListenerDisposer clears it): the binding stays the view's listener and hands
 * each event on to the listener set now, if any.
 */
public final class TextureBinding implements TextureView.SurfaceTextureListener {
    public TextureView.SurfaceTextureListener listener;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        TextureView.SurfaceTextureListener current = listener;
        if (current != null) {
            current.onSurfaceTextureAvailable(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        TextureView.SurfaceTextureListener current = listener;
        if (current != null) {
            current.onSurfaceTextureSizeChanged(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        TextureView.SurfaceTextureListener current = listener;
        return current == null || current.onSurfaceTextureDestroyed(surface);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        TextureView.SurfaceTextureListener current = listener;
        if (current != null) {
            current.onSurfaceTextureUpdated(surface);
        }
    }
}
