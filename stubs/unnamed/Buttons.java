package unnamed;

/**
 * Stand-in for Compose material's Button (part of the Compose stand-in): a horizontal row in the
 * container color that runs onClick (a lambda taking no arguments) when clicked, with content (a
 * composable lambda taking a RowScope, a Composer and an int) inside.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Click(onClick, on));
        if (colors != null && ComposeRenderer.argb(on ? colors.containerColor : colors.disabledContainerColor) != 0) {
            chain = ModifierParts.chain(chain, new ModifierParts.Background(ComposeRenderer.argb(on ? colors.containerColor : colors.disabledContainerColor)));
        }
        chain = ModifierParts.chain(chain, new ModifierParts.Padding(16f, 8f, 16f, 8f));
        EmittedNode node = composer.emitContainer(0xb77, LayoutKind.ROW, chain, content, RowScope.INSTANCE);
        node.enabled = on;
    }

    /**
     * The short form of a filled button (onClick, modifier, enabled, shape, colors, content): the
     * same button without elevation, border or content padding arguments.
     */
    public static void button(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors instanceof ButtonColors ? (ButtonColors) colors : null, null, null, null, content,
                composer, changed, defaults);
    }
}
