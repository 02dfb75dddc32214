package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Guava's ImmutableSet (served) under the name its callers use: copyOf hands on to
 * ImmutableSet.copyOf; DEFAULT_SIZE is the expected size a Guava builder starts with.
 */
public final class VersionSet {
    public static final int DEFAULT_SIZE = 4;

    private VersionSet() {
    }

    public static ImmutableSet copyOf(Collection items) {
        return ImmutableSet.copyOf(items);
    }
}
