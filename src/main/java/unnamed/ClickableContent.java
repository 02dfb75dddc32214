package unnamed;

/**
 * The composable ComposeLambda2 kind 19 restarts, written from its call shape alone (no file builds
 * kind 19, so its screen is not known): render(onClick, content) shows content in a box that runs
 * onClick when clicked; content, a composable lambda taking two values before the composer, gets
 * the box's scope and the click action.
 */
public final class ClickableContent {
    private ClickableContent() {
    }

    public static void render(Action onClick, FirmwareListener content, Composer composer, int changed) {
        ComposeModifier clickable = ClickableModifiers.clickable(EmptyModifier.INSTANCE, true, null, null, onClick, 0);
        composer.emitContainer(0x19c1, LayoutKind.BOX, clickable, content, BoxScopeHolder.INSTANCE, onClick);
    }
}
