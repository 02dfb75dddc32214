package unnamed;

import java.util.List;

/**
 * The composition trace of a value (Compose's stack trace for a value in a composition): the path
 * of group keys from the root to where the value sits, then the composer's current path, with the
 * composer's pass count when it was taken.
 */
public final class SlotResult {
    public final List path;
    public final int count;

    public SlotResult(List path, int count) {
        this.path = path;
        this.count = count;
    }

    @Override
    public String toString() {
        return "SlotResult(path=" + path + ", count=" + count + ")";
    }
}
