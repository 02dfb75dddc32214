package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/**
 * Stands in for Guava's ImmutableList statics under the name DisplayOrientationHelper gives them:
 * fromArray(n, values) is asImmutableList (the first n values, already checked for null), support
 * the shared helper object a caller reads to initialize the class.
 */
public final class ValueList {
    public static final ListSupport support = new ListSupport();

    private ValueList() {
    }

    public static DefaultNavigatorPresets fromArray(int count, Object[] values) {
        if (count == 0) {
            return DefaultNavigatorPresets.empty;
        }
        return new DefaultNavigatorPresets(ImmutableList.copyOf(Arrays.asList(values).subList(0, count)));
    }
}
