package unnamed;

/**
 * Stand-in for BringIntoViewSpec.Default (see DeviceDefaults): scrolls the least that shows the
 * child; a child already inside the container, or one larger than it that covers it, needs no
 * scroll.
 */
public final class TouchDefaults implements DeviceDefaults {
    public static final TouchDefaults INSTANCE = new TouchDefaults();

    private TouchDefaults() {
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize) {
            return 0f;
        }
        if (offset < 0f && trailing > containerSize) {
            return 0f;
        }
        // Align the nearer edge: the leading edge when the child starts before the container or
        // is larger than it, else the trailing edge.
        if (Math.abs(offset) < Math.abs(trailing - containerSize)) {
            return offset;
        }
        return trailing - containerSize;
    }
}
