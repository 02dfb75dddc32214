package unnamed;

/**
 * Compose material's Surface under the obfuscated name its callers use (part of the Compose
 * stand-in): a is Surface (Surface.draw), b the clickable Surface, which runs onClick (a lambda
 * taking no arguments) when clicked while enabled.
 */
public final class xt4 {
    private xt4() {
    }

    public static void a(ComposeModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Surface.draw(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void b(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Click(onClick, enabled));
        Surface.draw(chain, shape, color, contentColor, tonalElevation, 0f, border, content, composer, changed, defaults);
    }
}
