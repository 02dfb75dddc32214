package unnamed;

import java.util.AbstractSet;
import java.util.Set;

// Set whose size is supplied by subclasses; the other Set operations come from AbstractSet.
public abstract class FixedSizeSet extends AbstractSet implements Set, eb2 {

    public FixedSizeSet() {}

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Subclasses must report the current element count; size() returns it unchanged.
     */
    public abstract int getSize();

    public FixedSizeSet(int i) {}
}
