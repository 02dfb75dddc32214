package unnamed;

/*
 * Stands in for CameraX's AspectRatioStrategy as a resolution selection holds it: the preferred
 * aspect ratio (its value: 0 is 4:3, 1 is 16:9) and the fallback rule (0 none, 1 auto).
 * DEFAULT is 4:3 with the automatic fallback.
 */
public final class ImageQuality extends ValueHolder {
    public static final ImageQuality DEFAULT = new ImageQuality(0, 1);

    public final int fallbackRule;

    public ImageQuality(int preferredAspectRatio, int fallbackRule) {
        super(preferredAspectRatio);
        this.fallbackRule = fallbackRule;
    }
}
