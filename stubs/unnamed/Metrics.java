package unnamed;

import java.util.EnumMap;

/**
 * Stand-in for Material 3's ColorScheme under the callers' name (part of the Compose stand-in):
 * a colour for each role, the named colours callers read, and the button colours components cache
 * on it. light() is the scheme the stand-in shows: the app's theme colours from ColorConstants on
 * Material's light surfaces.
 */
public final class Metrics {
    private final EnumMap<ColorRoles, Long> colors = new EnumMap<>(ColorRoles.class);

    /** The text colour (onSurface). */
    public final long textColor;
    /** A progress indicator's colour (primary) and its track (surfaceVariant). */
    public final long indicatorColor;
    public final long trackColor;

    /** ButtonDefaults' cached colours (filled and text buttons). */
    public ButtonColors cachedButtonColors;
    public ButtonColors cachedTextButtonColors;

    public Metrics(long primary, long onPrimary, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long outline, long error) {
        colors.put(ColorRoles.Primary, primary);
        colors.put(ColorRoles.OnPrimary, onPrimary);
        colors.put(ColorRoles.Surface, surface);
        colors.put(ColorRoles.OnSurface, onSurface);
        colors.put(ColorRoles.SurfaceVariant, surfaceVariant);
        colors.put(ColorRoles.OnSurfaceVariant, onSurfaceVariant);
        colors.put(ColorRoles.Outline, outline);
        colors.put(ColorRoles.Error, error);
        // Material's surface container and secondary container roles, on the light surfaces.
        colors.put(ColorRoles.SurfaceContainer, surfaceVariant);
        colors.put(ColorRoles.SecondaryContainer, surfaceVariant);
        // Material's background: the surface colour unless a scheme sets its own.
        colors.put(ColorRoles.Background, surface);
        this.textColor = onSurface;
        this.indicatorColor = primary;
        this.trackColor = surfaceVariant;
    }

    /** The colour of role in this scheme. */
    public long colorOf(ColorRoles role) {
        return colors.get(role);
    }

    /** A copy of this scheme with role's colour replaced by color. */
    public Metrics with(ColorRoles role, long color) {
        EnumMap<ColorRoles, Long> m = new EnumMap<>(colors);
        m.put(role, color);
        Metrics copy = new Metrics(m.get(ColorRoles.Primary), m.get(ColorRoles.OnPrimary), m.get(ColorRoles.Surface),
                m.get(ColorRoles.OnSurface), m.get(ColorRoles.SurfaceVariant), m.get(ColorRoles.OnSurfaceVariant),
                m.get(ColorRoles.Outline), m.get(ColorRoles.Error));
        copy.colors.putAll(m);
        return copy;
    }

    public static Metrics light() {
        return new Metrics(ColorConstants.ACCENT, ColorConstants.f, ColorConstants.f, ColorConstants.titleText,
                ColorConstants.containerColor, ColorConstants.subtitleText, ColorConstants.switchUncheckedBorder,
                ColorConstants.badgeColor);
    }
}
