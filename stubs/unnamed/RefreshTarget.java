package unnamed;

/* Something refreshed from a posted task (TaggedRunnable kind 25). */
public interface RefreshTarget {
    void refresh();
}
