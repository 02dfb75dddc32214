package unnamed;

/*
 * How many items of a kind one badge upload takes at most: the media screen refuses an import
 * that would queue more (for example 9 pictures: with 7 queued, 2 more import and 3 do not).
 */
public final class MediaLimits {
    private MediaLimits() {
    }

    public static int maxCount(BadgeKind kind) {
        switch (kind) {
            case IMAGE:
            case VIDEO:
            case MOTION:
                return 9;
            default:
                // Text and catalog clips are sent one at a time.
                return 1;
        }
    }
}
