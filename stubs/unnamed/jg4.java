package unnamed;

import android.view.Surface;

import java.util.Collections;
import java.util.List;

/*
 * Stands in for CameraX's session configuration under its obfuscated name, as SessionHolder
 * keeps it: the surfaces a capture session is opened with.
 */
public final class jg4 {
    public final List<Surface> surfaces;

    public jg4(List<Surface> surfaces) {
        this.surfaces = Collections.unmodifiableList(surfaces);
    }
}
