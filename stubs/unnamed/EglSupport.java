package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * Stand-in for CameraX's EGL environment hooks (the GL renderer's context and surface factory):
 * make a context, a window surface for an output, an off-screen pbuffer, the surface a context
 * draws into first, and destroy the context made here.
 */
public interface EglSupport {
    EGLContext createEglContext(EGLDisplay display, int version, int[] attributes) throws EglException;

    EGLSurface createEglSurface(EGLDisplay display, Object surface, int format, boolean hdr) throws EglException;

    EglSurfaceHandle createPBuffer(int width, int height, int format) throws EglException;

    EGLSurface createContextSurface(EGLContext context, EGLDisplay display) throws EglException;

    void releaseContext(EGLDisplay display);
}
