package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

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
}
