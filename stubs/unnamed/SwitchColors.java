package unnamed;

/**
 * Stand-in for Material 3's SwitchColors (part of the Compose stand-in): the thumb and track
 * colours of a checked and an unchecked switch, and the unchecked track's border colour.
 */
public final class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long uncheckedBorderColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
    }

    /** The thumb colour for the state; a disabled switch shows it at 38 % alpha. */
    public long thumbColor(boolean enabled, boolean checked) {
        long color = checked ? checkedThumbColor : uncheckedThumbColor;
        return enabled ? color : ig0.b(0.38F, color);
    }

    /** The track colour for the state; a disabled switch shows it at 12 % alpha. */
    public long trackColor(boolean enabled, boolean checked) {
        long color = checked ? checkedTrackColor : uncheckedTrackColor;
        return enabled ? color : ig0.b(0.12F, color);
    }
}
