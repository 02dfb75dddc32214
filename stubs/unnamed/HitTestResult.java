package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's HitTestResult (part of the Compose stand-in): the modifier nodes a hit
 * test found, outermost layout first, in the order they were hit.
 */
public final class HitTestResult {
    public final List<Node> hits = new ArrayList<>();

    public void hit(Node node) {
        hits.add(node);
    }

    public boolean isEmpty() {
        return hits.isEmpty();
    }
}
