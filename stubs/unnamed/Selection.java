package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for a presenter's selection: the selected keys. */
public final class Selection {
    public final Set<Object> keys;

    public Selection(Set<Object> keys) {
        this.keys = Collections.unmodifiableSet(keys);
    }

    public boolean isSelected(Object key) {
        return keys.contains(key);
    }
}
