package unnamed;

/**
 * Stand-in for Compose Material 3's IconButton under the name these callers use (part of the
 * Compose stand-in): iconButton(onClick, modifier, enabled, colors, interactionSource, content)
 * is a box that runs onClick (a lambda taking no arguments) when clicked and enabled, with content
 * (a composable lambda taking a Composer and an int, the icon) inside. Bit 4 of defaults leaves
 * enabled at its default, true. Colors and ripple are not shown.
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, ComposeModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Click(onClick, on));
        EmittedNode node = composer.emitContainer(0x1c0b, LayoutKind.BOX, chain, content);
        node.enabled = on;
    }
}
