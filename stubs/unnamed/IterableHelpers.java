package unnamed;

/** Stands in for kotlin's CollectionsKt.first(Iterable) under the name its caller uses. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The first element; NoSuchElementException when there is none. */
    public static Object first(Iterable items) {
        return kotlin.collections.CollectionsKt.first(items);
    }
}
