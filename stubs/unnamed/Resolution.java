package unnamed;

import android.util.Size;

/* Stand-in for CameraX's ResolutionInfo: the resolution a bound use case streams at (size). */
public final class Resolution {
    public final Size size;

    public Resolution(Size size) {
        this.size = size;
    }
}
