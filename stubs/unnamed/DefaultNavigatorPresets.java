package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

/**
 * Stands in for Guava's RegularImmutableList under the name DisplayOrientationHelper gives it: an
 * immutable list made from an array (ValueList.fromArray), handing on to Guava's ImmutableList;
 * empty is the empty list.
 */
public final class DefaultNavigatorPresets extends AbstractList<Object> {
    public static final DefaultNavigatorPresets empty = new DefaultNavigatorPresets(ImmutableList.of());

    private final ImmutableList<Object> items;

    DefaultNavigatorPresets(ImmutableList<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
