/*
 * Builds EGL objects on EGL14: chooseConfig asks for the first RGBA8888 config that supports
 * window and pbuffer surfaces, and check turns any pending EGL error into an EglException.
 * Contexts and window surfaces use a recordable config, while pbuffers use a non-recordable ES2
 * one. createPBuffer takes the display that is current, so a context must already be made current.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/**
 * Stand-in for CameraX's default EGL environment (the GL renderer's context and surface factory)
 * on android.opengl.EGL14: an RGBA8888 GLES context of the asked version, window surfaces for
 * outputs, off-screen pbuffers, and a 1x1 pbuffer for a context to be made current on first.
 */
public final class EglEnvironment implements EglSupport {
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    static EGLConfig chooseConfig(EGLDisplay display, int version, boolean recordable) throws EglException {
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, version >= 3 ? 0x40 : EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT,
                recordable ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, recordable ? 1 : EGL14.EGL_NONE,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new EglException("Unable to find a suitable EGLConfig");
        }
        return configs[0];
    }

    static void check(String operation) throws EglException {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new EglException(operation + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }

    @Override
    public EGLContext createEglContext(EGLDisplay display, int version, int[] attributes) throws EglException {
        EGLConfig config = chooseConfig(display, version, true);
        int[] contextAttributes = attributes != null ? attributes : new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        check("eglCreateContext");
        return context;
    }

    @Override
    public EGLSurface createEglSurface(EGLDisplay display, Object surface, int format, boolean hdr) throws EglException {
        EGLConfig config = chooseConfig(display, 2, true);
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0);
        check("eglCreateWindowSurface");
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new EglException("surface was null");
        }
        return eglSurface;
    }

    @Override
    public EglSurfaceHandle createPBuffer(int width, int height, int format) throws EglException {
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        return new EglSurfaceHandle(createPbufferSurface(display, width, height), width, height);
    }

    @Override
    public EGLSurface createContextSurface(EGLContext context, EGLDisplay display) throws EglException {
        return createPbufferSurface(display, 1, 1);
    }

    @Override
    public void releaseContext(EGLDisplay display) {
    }

    static EGLSurface createPbufferSurface(EGLDisplay display, int width, int height) throws EglException {
        EGLConfig config = chooseConfig(display, 2, false);
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config,
                new int[]{EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE}, 0);
        check("eglCreatePbufferSurface");
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            throw new EglException("surface was null");
        }
        return surface;
    }

    static void destroyContext(EGLContext context, EGLDisplay display) {
        EGL14.eglDestroyContext(display, context);
    }
}
