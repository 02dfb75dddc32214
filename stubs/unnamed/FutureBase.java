package unnamed;

/*
 * Stand-in for the atomic helper of Guava's AbstractFuture (the waiter-list writes): HELPER
 * puts a waiting thread into its waiter node and links nodes, with plain volatile writes.
 */
public final class FutureBase {
    public static final AtomicHelper HELPER = new AtomicHelper();

    private FutureBase() {
    }

    public static final class AtomicHelper {
        public void putThread(ThreadNode node, Thread thread) {
            node.owner = thread;
        }

        public void putNext(ThreadNode node, ThreadNode next) {
            node.next = next;
        }
    }
}
