package unnamed;

/**
 * Stand-in for Material 3's SliderColors (part of the Compose stand-in): the colours of a slider's
 * thumb and of its active and inactive track, as packed Compose colours (0: unspecified, the
 * platform's default is kept).
 */
public final class SliderColors {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public SliderColors(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }
}
