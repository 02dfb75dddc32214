package unnamed;

/**
 * Stand-in for Compose foundation's BringIntoViewSpec under the callers' name (part of the Compose
 * stand-in): how far a scrolling container scrolls to show a child at offset with size inside a
 * container of containerSize. COMPANION is its companion, read to initialize the class. The
 * touch default is TouchDefaults, the TV (leanback) one TvDefaults.
 */
public interface DeviceDefaults {
    Companion COMPANION = new Companion();

    float calculateScrollDistance(float offset, float size, float containerSize);

    /** BringIntoViewSpec's companion. */
    final class Companion {
        Companion() {
        }
    }
}
