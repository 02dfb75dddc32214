package unnamed;

/**
 * Stand-in for androidx.collection's ObjectList empties (ObjectListKt): EMPTY_ARRAY, the shared
 * zero-length backing array, and EMPTY_LIST, the shared list with no items (emptyObjectList()),
 * which callers only read.
 */
public final class EmptyLists {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ItemList EMPTY_LIST = new ItemList(0);

    private EmptyLists() {
    }
}
