package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for CameraX's DefaultSurfaceProcessor: one camera input texture drawn by its renderer
 * into each output surface, all on its GL thread. A frame of the input is drawn to every output.
 */
public class CameraStream implements SurfaceTexture.OnFrameAvailableListener {
    public final OpenGlRenderer renderer = new OpenGlRenderer();
    public final Handler glHandler;
    public final GlExecutor glExecutor;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;
    public long framesDrawn;

    public CameraStream() {
        HandlerThread thread = new HandlerThread("GL Thread");
        thread.start();
        glHandler = new Handler(thread.getLooper());
        glExecutor = new GlExecutor(glHandler);
        glExecutor.execute(renderer::init);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        texture.updateTexImage();
        framesDrawn++;
    }
}
