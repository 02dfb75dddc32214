package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier and foundation's background modifier (part of the
 * Compose stand-in), under the obfuscated callers' name: H materializes, d paints a background
 * color (the shape is not drawn).
 */
public final class j5 {
    /* The empty stack trace that cancellation exceptions install instead of capturing one. */
    public static final StackTraceElement[] v = new StackTraceElement[0];

    /** The consent dialog's "Agree and continue" button label (SettingsScreenContent). */
    public static final SuspendFunction3 l = new DialogButtonLabel(com.idixee.badge.R.string.idixee_agree_and_continue);

    private j5() {
    }

    public static f83 H(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The current record of a snapshot state list (a state read): its c is the contents. */
    public static sm4.Record z(sm4 list) {
        return list.readRecord();
    }

    public static f83 d(ComposeModifier modifier, long color, Object shape) {
        return ModifierParts.chain(modifier, new ModifierParts.Background(ComposeRenderer.argb(color)));
    }
}
