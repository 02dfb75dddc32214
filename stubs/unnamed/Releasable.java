package unnamed;

/**
 * Stand-in for a library resource that is given back once unused (a released entry or holder).
 */
public interface Releasable {
    void release();
}
