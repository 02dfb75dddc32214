package unnamed;

/**
 * Stand-in for the TV (leanback) BringIntoViewSpec (see DeviceDefaults): keeps the focused child's
 * leading edge at a pivot 30% into the container, so focus moves stay in one place on screen; a
 * child larger than the space after the pivot is aligned to the container's start.
 */
public final class TvDefaults implements DeviceDefaults {
    public static final TvDefaults INSTANCE = new TvDefaults();

    private static final float PIVOT = 0.3f;

    private TvDefaults() {
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float pivot = containerSize * PIVOT;
        if (size > containerSize - pivot) {
            return offset;
        }
        return offset - pivot;
    }
}
