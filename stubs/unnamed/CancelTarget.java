package unnamed;

/**
 * Stand-in for a library cancellable (CameraX's Cancellable/Closeable-like hooks): cancel stops it.
 */
public interface CancelTarget {
    void cancel();
}
