package unnamed;

/**
 * Stand-in for Compose foundation's DefaultBringIntoViewSpec (an object implementing
 * BringIntoViewSpec with none of its defaults overridden) under the name SharedDefaults (the
 * BringIntoViewSpec companion) gives it (part of the Compose stand-in): its scroll distances are
 * the default ones, as TouchDefaults computes them.
 */
public final class Helper implements DeviceDefaults {
    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        return TouchDefaults.INSTANCE.calculateScrollDistance(offset, size, containerSize);
    }
}
