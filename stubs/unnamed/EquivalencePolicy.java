package unnamed;

/**
 * Stand-in for Compose's SnapshotMutationPolicy.equivalent: whether two values count as equal.
 */
public interface EquivalencePolicy {
    boolean areEquivalent(Object a, Object b);
}
