package unnamed;

import java.util.Map;

/** Stand-in for Kotlin's shared empty map (kotlin.collections.EmptyMap), under the name its Java callers use. */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
