package unnamed;

/**
 * Stand-in for the Compose runtime's set-trimming callback: prune removes the entries of the
 * wrapped ordered set that exceed the policy.
 */
public interface PruneTarget {
    void prune(CollectionWrapper set);
}
