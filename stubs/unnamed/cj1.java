package unnamed;

/**
 * Stand-in for okio's FileSystem, the base of the JVM system file system za2.
 */
public abstract class cj1 {
    protected cj1() {
    }
}
