package unnamed;

/**
 * Stand-in for androidx.collection's ObjectIntMap factory: EMPTY is the shared empty map.
 */
public final class IntMaps {
    public static final IndexTable EMPTY = new IndexTable(0);

    private IntMaps() {
    }
}
