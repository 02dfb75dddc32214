package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The keys of the items a keyed list already holds (ComposeLambda2 kind 0 skips items whose key is here). */
public final class ItemTracker {
    public final Set<Object> keys = new LinkedHashSet<>();

    public void track(TrackedItem item) {
        keys.add(item.key);
    }
}
