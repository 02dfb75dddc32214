package unnamed;

import android.graphics.Rect;
import android.util.Size;

/* What a camera surface output is made with: input size, crop, the camera (or null), rotation, mirroring. */
public final class SurfaceOutputSpec {
    public final Size resolution;
    public final Rect cropRect;
    public final CameraHandle camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public SurfaceOutputSpec(Size resolution, Rect cropRect, CameraHandle camera, int rotationDegrees, boolean mirroring) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
