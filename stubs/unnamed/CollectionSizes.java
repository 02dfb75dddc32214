/*
 * A Collection's size, or fallback for other Iterables; both aliases delegate here.
 */
package unnamed;

import java.util.Collection;

/* Stand-in for kotlin.collections' collectionSizeOrDefault, used to size a mapped list. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }

    public static int sizeOf(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}
