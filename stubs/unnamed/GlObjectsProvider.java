package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the media library's GL objects provider: keeps the EGL contexts it handed out and
 * destroys them on release.
 */
public class GlObjectsProvider {
    private final List<EGLContext> contexts = new ArrayList<>();

    public synchronized void track(EGLContext context) {
        contexts.add(context);
    }

    public synchronized void release(EGLDisplay display) {
        for (EGLContext context : contexts) {
            EGL14.eglDestroyContext(display, context);
        }
        contexts.clear();
    }

    /**
     * createBuffersForTexture: a framebuffer with the texture as its colour attachment, and the
     * texture's info (no renderbuffer).
     */
    public GlTextureInfo createBuffersForTexture(int texId, int width, int height) throws GlException {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        GlException.check();
        int fboId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0);
        GlException.check();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return new GlTextureInfo(texId, fboId, -1, width, height);
    }
}
