package unnamed;

import android.view.Surface;

/** Stand-in for a camera library's surface consumer: given the surface to draw into, or null to stop. */
public interface SurfaceSink {
    void setSurface(Surface surface);
}
