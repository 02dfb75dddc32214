package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for CameraX's DualSurfaceProcessor: two camera inputs (primary and secondary textures)
 * composed by its renderer into each output surface on its GL thread; a secondary frame triggers
 * the draw, latching the primary's latest image too.
 */
public class StreamHolder implements SurfaceTexture.OnFrameAvailableListener {
    public final DualGlRenderer renderer = new DualGlRenderer();
    public final Handler glHandler;
    public final GlExecutor glExecutor;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public long framesDrawn;

    public StreamHolder() {
        HandlerThread thread = new HandlerThread("Dual GL Thread");
        thread.start();
        glHandler = new Handler(thread.getLooper());
        glExecutor = new GlExecutor(glHandler);
        glExecutor.execute(renderer::init);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        if (primaryTexture != null) {
            primaryTexture.updateTexImage();
        }
        texture.updateTexImage();
        framesDrawn++;
    }
}
