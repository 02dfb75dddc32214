package unnamed;

import java.util.LinkedHashSet;

/* Stand-in for CameraX's CameraSelector: the camera filters it applies, in order (none: any camera). */
public final class OptionSet {
    public final LinkedHashSet filters;

    public OptionSet(LinkedHashSet filters) {
        this.filters = filters;
    }
}
