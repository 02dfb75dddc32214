package unnamed;

/**
 * Stand-in for Material 3's SwitchDefaults.colors(...) with its defaults mask, under the name its
 * callers use (part of the Compose stand-in): the checked thumb and track (parameters 0 and 1),
 * the unchecked thumb, track and border (parameters 4, 5 and 6). A defaulted one takes the
 * theme's colour for that role (primary, onPrimary, outline, surfaceVariant, outline).
 */
public final class SwitchColorHelper {
    private SwitchColorHelper() {
    }

    public static SwitchColors colors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long uncheckedBorderColor, Composer composer, int defaults) {
        Metrics scheme = (Metrics) composer.consume(MetricsKey.localMetrics);
        return new SwitchColors(
                (defaults & 1) != 0 ? scheme.colorOf(ColorRoles.OnPrimary) : checkedThumbColor,
                (defaults & 2) != 0 ? scheme.colorOf(ColorRoles.Primary) : checkedTrackColor,
                (defaults & 0x10) != 0 ? scheme.colorOf(ColorRoles.Outline) : uncheckedThumbColor,
                (defaults & 0x20) != 0 ? scheme.colorOf(ColorRoles.SurfaceVariant) : uncheckedTrackColor,
                (defaults & 0x40) != 0 ? scheme.colorOf(ColorRoles.Outline) : uncheckedBorderColor);
    }
}
