package unnamed;

/**
 * The media screens' colours that ContentRenderer reads. They belong with MediaComposablesKt's
 * own (labelColor, getBrandColor), which stay out of the build with that file, so they are kept
 * here under the same rules.
 */
public final class MediaColors {
    /** The close glyph's colour: the grey of the media screens' secondary labels (MediaComposablesKt.labelColor). */
    public static final long iconColor = pq2.f(4288585374L);

    private MediaColors() {
    }

    /**
     * The outline of the selected swatch: the brand colour of the current device kind, its own for
     * DeviceKind.IDIXEE and the default blue for every other kind (as MediaComposablesKt.getBrandColor).
     */
    public static long borderColor(ot1 composer) {
        DeviceKind deviceKind = (DeviceKind) composer.j(LocalDeviceKind.LOCAL);
        if (deviceKind == DeviceKind.IDIXEE) {
            return deviceKind.brandColor;
        }
        return pq2.f(4282220543L);
    }
}
