/*
 * Releases texture and surface, decrements the input count and clears the matching holder slot.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/* A StreamHolder's release of one input surface: texture and surface released, input count down. */
public final class TextureReleaseCallback implements ValueCallback {
    public final StreamHolder holder;
    public final SurfaceTexture texture;
    public final Surface surface;

    public TextureReleaseCallback(StreamHolder holder, SurfaceTexture texture, Surface surface) {
        this.holder = holder;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public Object invoke(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        holder.inputSurfaceCount--;
        if (holder.primaryTexture == texture) {
            holder.primaryTexture = null;
        } else if (holder.secondaryTexture == texture) {
            holder.secondaryTexture = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
