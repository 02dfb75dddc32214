package unnamed;

public final class ThreadNode {
  /**
   * Shared marker built without registering a thread, so owner stays null.
   */
  public static final ThreadNode SENTINEL = new ThreadNode(0);

  public volatile Thread owner;
  public volatile ThreadNode next;

  public ThreadNode() {
    FutureBase.HELPER.putThread(this, Thread.currentThread());
  }

  // Builds a node without registering the current thread.
  public ThreadNode(int i) {
  }
}
