package unnamed;

/*
 * Stand-in for CameraX's AspectRatioStrategy, the first part of a ResolutionSelector (DataBundle):
 * value is the preferred aspect ratio (0 RATIO_4_3, 1 RATIO_16_9).
 */
public final class EncoderInfo extends ValueHolder {
    public EncoderInfo(int aspectRatio) {
        super(aspectRatio);
    }
}
