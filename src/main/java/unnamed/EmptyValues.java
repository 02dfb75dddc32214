package unnamed;

/**
 * Shared zero defaults. EMPTY_LONG is four zero components packed by PointUtils.
 */
public abstract class EmptyValues {
    public static final int EMPTY_INT;
    public static final long EMPTY_LONG;
    /** An empty list (what a failed list load shows). */
    public static final java.util.List<Object> LIST = java.util.Collections.emptyList();

    static {
        EMPTY_INT = 0;
        EMPTY_LONG = PointUtils.pack(0, 0, 0, 0);
    }
}
