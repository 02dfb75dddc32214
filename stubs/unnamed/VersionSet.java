package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Guava's ImmutableSet (served) under the name its callers use: copyOf hands on to
 * ImmutableSet.copyOf (of to ImmutableSet.of); DEFAULT_SIZE is the expected size a Guava builder starts with.
 */
public final class VersionSet {
    public static final int DEFAULT_SIZE = 4;

    private VersionSet() {
    }

    /** ImmutableSet.of(items...): the items in order, without repeats. */
    public static ImmutableSet of(Object... items) {
        return ImmutableSet.copyOf(items);
    }

    public static ImmutableSet copyOf(Collection items) {
        return ImmutableSet.copyOf(items);
    }
}
