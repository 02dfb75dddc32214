package unnamed;

/** Stands in for a node that wraps an inner node holding a list (TaskDispatcher kind 19 visits that list). */
public final class NodeWrapper {
    public final Inner inner;

    public NodeWrapper(Inner inner) {
        this.inner = inner;
    }

    /** The wrapped node: its list. */
    public static final class Inner {
        public final ListNode list;

        public Inner(ListNode list) {
            this.list = list;
        }
    }
}
