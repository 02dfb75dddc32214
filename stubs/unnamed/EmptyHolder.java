package unnamed;

/** The shared empty ObjectSet (androidx.collection's emptyScatterSet) under the name its callers read. */
public final class EmptyHolder {
    public static final ObjectSet EMPTY = new ObjectSet();

    private EmptyHolder() {
    }
}
