package unnamed;

/*
 * Stand-in for Material 3's Typography (part of the Compose stand-in): the theme's text styles,
 * the baseline type scale (size, line height, weight and letter spacing in sp, default font
 * family) and its emphasized variants, which are one weight heavier. LOCAL is LocalTypography
 * (static; default a new baseline Typography), what MaterialTheme.typography reads.
 */
public class Typography {
    public static final StaticLocal LOCAL = new StaticLocal(new Object() {
        public Object invoke() {
            return new Typography();
        }
    });

    public final k15 bodyLarge = style(16, 24, FontWeight.Normal, 0.5f);
    public final k15 bodyMedium = style(14, 20, FontWeight.Normal, 0.25f);
    public final k15 bodySmall = style(12, 16, FontWeight.Normal, 0.4f);
    public final k15 displayLarge = style(57, 64, FontWeight.Normal, -0.25f);
    public final k15 displayMedium = style(45, 52, FontWeight.Normal, 0.0f);
    public final k15 displaySmall = style(36, 44, FontWeight.Normal, 0.0f);
    public final k15 headlineLarge = style(32, 40, FontWeight.Normal, 0.0f);
    public final k15 headlineMedium = style(28, 36, FontWeight.Normal, 0.0f);
    public final k15 headlineSmall = style(24, 32, FontWeight.Normal, 0.0f);
    public final k15 labelLarge = style(14, 20, FontWeight.Medium, 0.1f);
    public final k15 labelMedium = style(12, 16, FontWeight.Medium, 0.5f);
    public final k15 labelSmall = style(11, 16, FontWeight.Medium, 0.5f);
    public final k15 titleLarge = style(22, 28, FontWeight.Normal, 0.0f);
    public final k15 titleMedium = style(16, 24, FontWeight.Medium, 0.15f);
    public final k15 titleSmall = style(14, 20, FontWeight.Medium, 0.1f);
    public final k15 bodyLargeEmphasized = style(16, 24, FontWeight.Medium, 0.5f);
    public final k15 bodyMediumEmphasized = style(14, 20, FontWeight.Medium, 0.25f);
    public final k15 bodySmallEmphasized = style(12, 16, FontWeight.Medium, 0.4f);
    public final k15 displayLargeEmphasized = style(57, 64, FontWeight.Medium, -0.25f);
    public final k15 displayMediumEmphasized = style(45, 52, FontWeight.Medium, 0.0f);
    public final k15 displaySmallEmphasized = style(36, 44, FontWeight.Medium, 0.0f);
    public final k15 headlineLargeEmphasized = style(32, 40, FontWeight.Medium, 0.0f);
    public final k15 headlineMediumEmphasized = style(28, 36, FontWeight.Medium, 0.0f);
    public final k15 headlineSmallEmphasized = style(24, 32, FontWeight.Medium, 0.0f);
    public final k15 labelLargeEmphasized = style(14, 20, FontWeight.Bold, 0.1f);
    public final k15 labelMediumEmphasized = style(12, 16, FontWeight.Bold, 0.5f);
    public final k15 labelSmallEmphasized = style(11, 16, FontWeight.Bold, 0.5f);
    public final k15 titleLargeEmphasized = style(22, 28, FontWeight.Medium, 0.0f);
    public final k15 titleMediumEmphasized = style(16, 24, FontWeight.Bold, 0.15f);
    public final k15 titleSmallEmphasized = style(14, 20, FontWeight.Bold, 0.1f);

    /** A TextStyle of the type scale: color and family unspecified. */
    private static k15 style(float size, float lineHeight, FontWeight weight, float letterSpacing) {
        return new k15(0L, ComposeRenderer.packSp(size), weight, null, ComposeRenderer.packSp(letterSpacing), 0,
                ComposeRenderer.packSp(lineHeight), 1 | 32);
    }
}
