package unnamed;

import android.util.Size;

import java.util.List;

/*
 * Stand-in for CameraX's ResolutionFilter, the third part of a resolution selector (DataBundle):
 * narrows and orders the output sizes a camera supports for a use case.
 */
public interface Metadata {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
