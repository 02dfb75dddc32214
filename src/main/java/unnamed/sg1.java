package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The scene order of UiHelpers.ShowNavigationScene (kind 1): entries of the scene map (scene key
 * -> scene) are sorted by the position the display recorded for their key, so scenes further back
 * come first.
 */
public final class sg1 implements Comparator<Object> {
    private final FrameSource positions;
    private final byte kind;

    public sg1(FrameSource positions, byte kind) {
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        float a = positions.c(((Map.Entry) first).getKey());
        float b = positions.c(((Map.Entry) second).getKey());
        return Float.compare(a, b);
    }
}
