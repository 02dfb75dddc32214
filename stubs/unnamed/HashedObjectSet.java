package unnamed;

/**
 * Stand-in for androidx.collection's MutableScatterSet (part of the Compose stand-in): ObjectSet
 * under the name some callers use; control is its metadata array.
 */
public class HashedObjectSet extends ObjectSet {
    public HashedObjectSet() {
        super();
    }
}
