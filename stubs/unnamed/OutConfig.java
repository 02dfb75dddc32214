package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/**
 * Stand-in for CameraX's stream-sharing OutConfig: one output of a shared stream, by its crop
 * rectangle and size. DualOutConfig pairs two of them.
 */
public final class OutConfig {
    public final Rect cropRect;
    public final Size size;

    public OutConfig(Rect cropRect, Size size) {
        this.cropRect = cropRect;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OutConfig)) {
            return false;
        }
        OutConfig other = (OutConfig) obj;
        return Objects.equals(cropRect, other.cropRect) && Objects.equals(size, other.size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cropRect, size);
    }

    @Override
    public String toString() {
        return "OutConfig{cropRect=" + cropRect + ", size=" + size + "}";
    }
}
