package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Stand-in for a camera library's camera identifier: the physical camera ids of one camera, and an optional tag. */
public final class CameraIdentifier {
    public final List<String> cameraIds;
    public final Object tag;

    public CameraIdentifier(List cameraIds, Object tag) {
        this.cameraIds = Collections.unmodifiableList(cameraIds);
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && cameraIds.equals(((CameraIdentifier) other).cameraIds)
                && Objects.equals(tag, ((CameraIdentifier) other).tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cameraIds, tag);
    }

    @Override
    public String toString() {
        return "CameraIdentifier" + cameraIds;
    }
}
