package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;

/*
 * Stand-in for CameraX's OpenGlRenderer as the surface processors use it: made current on its GL
 * thread, it owns the external texture the camera writes (externalTextureId) and the output
 * surfaces it draws into.
 */
public class OpenGlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int externalTextureId = -1;
    public final Set<Surface> outputSurfaces = new LinkedHashSet<>();

    /** Sets up on the calling thread, which becomes the GL thread, and makes the external texture. */
    public void init() {
        glThread = Thread.currentThread();
        externalTextureId = createExternalTexture();
        initialized = true;
    }

    protected static int createExternalTexture() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0]);
        return ids[0];
    }

    public void registerOutputSurface(Surface surface) {
        GlChecks.checkInitialized(initialized, true);
        GlChecks.checkGlThread(glThread);
        outputSurfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        GlChecks.checkInitialized(initialized, true);
        GlChecks.checkGlThread(glThread);
        outputSurfaces.remove(surface);
    }

    public void release() {
        if (initialized) {
            GLES20.glDeleteTextures(1, new int[]{externalTextureId}, 0);
            outputSurfaces.clear();
            initialized = false;
        }
    }
}
