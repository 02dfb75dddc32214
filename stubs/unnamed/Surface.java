package unnamed;

/**
 * Stand-in for Compose material's Surface (part of the Compose stand-in): a box in color (a packed
 * Compose color) with content (a composable lambda taking a Composer and an int) inside; the
 * shape, elevation and border are not drawn. The box gives its content its own least size
 * (propagateMinConstraints), so content in a surface of a fixed size takes that size.
 * ContentSurface is the same under its callers' name.
 */
public final class Surface {
    private Surface() {
    }

    public static void draw(ComposeModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        ComposeModifier chain = modifier == null ? EmptyModifier.INSTANCE : modifier;
        int argb = ComposeRenderer.argb(color);
        if (argb != 0) {
            chain = ModifierParts.chain(chain, new ModifierParts.Background(argb));
        }
        composer.emitContainer(0x5f, LayoutKind.BOX, chain, content).propagateMin = true;
    }
}
