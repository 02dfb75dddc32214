package unnamed;

/**
 * Stand-in for Compose's WindowInfo size pair as ActionDispatcher kind 12 returns it: the window
 * size in pixels (packed IntSize: width high, height low) and in dp (packed DpSize floats).
 */
public final class TextRect {
    public final long size;
    public final long dpSize;

    public TextRect(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }

    public int width() {
        return (int) (size >> 32);
    }

    public int height() {
        return (int) size;
    }
}
