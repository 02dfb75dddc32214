package unnamed;

/* Stand-in for androidx.collection's empty ScatterSet (emptyScatterSet()): one shared set with no elements. */
public final class ObjectSets {
    public static final ObjectSet EMPTY = new ObjectSet();

    private ObjectSets() {
    }
}
