package unnamed;

/**
 * Stand-in for Compose Material 3's IconButton under the name these callers use (part of the
 * Compose stand-in): iconButton(onClick, modifier, enabled, colors, interactionSource, content)
 * is a box that runs onClick (a lambda taking no arguments) when clicked and enabled, with content
 * (a composable lambda taking a Composer and an int, the icon) inside. Bit 4 of defaults leaves
 * enabled at its default, true. Colors and ripple are not shown. The box is 48 dp (the least a
 * control takes) around a 40 dp one that holds the content in its middle.
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, ComposeModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        EmittedNode node = composer.emitContainer(0x1c0b, LayoutKind.BOX, box(modifier, onClick, on), content);
        node.enabled = on;
        node.alignment = MarqueeRenderer.ANCHOR_CENTER;
    }

    /** An icon button's box: modifier, 48 dp, clicked while on, its content 4 dp inside (40 dp). */
    static ComposeModifier box(ComposeModifier modifier, Object onClick, boolean on) {
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Size(48f, 48f, false, false));
        return ModifierParts.chain(ModifierParts.chain(chain, new ModifierParts.Click(onClick, on)), new ModifierParts.Padding(4f, 4f, 4f, 4f));
    }
}
