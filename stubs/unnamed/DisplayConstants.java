package unnamed;

/** Stands in for the constant DisplayOrientationHelper reads its offset from (DisplayConstants.offset): none. */
public final class DisplayConstants {
    public static final long offset = 0L;

    private DisplayConstants() {
    }
}
