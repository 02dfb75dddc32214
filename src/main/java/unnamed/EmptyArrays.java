/*
 * Shares one zero-length int array for callers that need an empty one.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new qb3(0);
        EMPTY_INTS = new int[0];
    }
}
