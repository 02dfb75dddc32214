package unnamed;

import android.opengl.EGLSurface;

/**
 * Stand-in for CameraX's OutputSurface: an EGL surface with its size.
 */
public final class EglSurfaceHandle {
    public final EGLSurface surface;
    public final int width;
    public final int height;

    public EglSurfaceHandle(EGLSurface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
