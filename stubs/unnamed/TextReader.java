package unnamed;

/**
 * Stand-in for Compose foundation's Spacer (part of the Compose stand-in), under the name these
 * callers use: the same as Spacers.spacer; display is SelectionContainer.
 */
public final class TextReader {
    private TextReader() {
    }

    public static void spacer(Composer composer, ComposeModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, ComposeModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * SelectionContainer(modifier, content): the content in a box of modifier; the stand-in's
     * texts are plain views, so there is no selection to hold. Its restart block is
     * ModeDispatchAction kind 1.
     */
    public static void display(ComposeModifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(0x1c30);
        composer.emitContainer(0x1c31, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content);
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ModeDispatchAction(modifier, content, changed, (byte) 1);
        }
    }

    /**
     * A lifecycle owner for content whose lifecycle is capped at maxState (navigation's per-entry
     * lifecycle, under the obfuscated callers' name J): this stand-in answers the composition's
     * LocalLifecycleOwner, whose own state already bounds the content.
     */
    public static Object J(LifecycleState maxState, Composer composer) {
        return composer.j(LocalScopeOwner.LOCAL_OWNER);
    }

    /** ceilToIntPx: the whole pixels covering a size (rounded up). */
    public static int toInt(float px) {
        return (int) Math.ceil(px);
    }
}
