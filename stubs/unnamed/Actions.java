package unnamed;

/**
 * Stand-in for Compose Material 3's HorizontalDivider, under the name PermissionListContent calls
 * it (part of the Compose stand-in): divider(modifier, composer, changed, defaults) is a line of
 * DividerDefaults.Thickness (1 dp) across the width, in DividerDefaults.color (the light theme's
 * outlineVariant). Bit 1 of defaults: the modifier is the default (none).
 */
public final class Actions {
    /** The light color scheme's outlineVariant, the divider's default color. */
    public static final long DIVIDER_COLOR = ModifierChain.color(0xFFCAC4D0L);
    /** DividerDefaults.Thickness, in dp. */
    public static final float THICKNESS = 1.0f;

    private Actions() {
    }

    public static void divider(Object modifier, Composer composer, int changed, int defaults) {
        ComposeModifier base = (defaults & 1) != 0 || !(modifier instanceof ComposeModifier) ? AllPassModifier.INSTANCE : (ComposeModifier) modifier;
        ComposeModifier line = Boxing.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), THICKNESS), DIVIDER_COLOR,
                ShapeSpec.RECTANGLE);
        composer.emitLeaf(0x0d17, LayoutKind.SPACER, line);
    }

    /**
     * HorizontalDivider(modifier, thickness, color): bit 1 of defaults leaves the modifier at its
     * default, bit 2 the thickness (THICKNESS), bit 4 the color (DIVIDER_COLOR).
     */
    public static void divider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeModifier base = (defaults & 1) != 0 || !(modifier instanceof ComposeModifier) ? AllPassModifier.INSTANCE : (ComposeModifier) modifier;
        float height = (defaults & 2) != 0 ? THICKNESS : thickness;
        long lineColor = (defaults & 4) != 0 ? DIVIDER_COLOR : color;
        ComposeModifier line = Boxing.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), height), lineColor,
                ShapeSpec.RECTANGLE);
        composer.emitLeaf(0x0d17, LayoutKind.SPACER, line);
    }
}
