package unnamed;

/*
 * Stand-ins under the obfuscated callers' name uo1 (part of the Compose stand-in): Compose UI's
 * Outline, the outline a Shape makes (bounds is its bounding rectangle); and a, Material 3's
 * IconButton.
 */
public abstract class uo1 {
    public abstract RectF2 bounds();

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content): a box that runs
     * onClick (a lambda taking no arguments) when clicked, with content (a composable lambda taking
     * a Composer and an int, no scope) inside, in the content colour around it, as IconButtons'.
     */
    public static void a(Object onClick, ComposeModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        EmittedNode node = composer.emitContainer(0xb78, LayoutKind.BOX, IconButtons.box(modifier, onClick, on), content);
        node.enabled = on;
        node.alignment = MarqueeRenderer.ANCHOR_CENTER;
    }
}
