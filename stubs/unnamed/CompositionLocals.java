package unnamed;

/**
 * The Android composition locals under the name CommonUtils.kt reads them with (part of the
 * Compose stand-in): localContext is AndroidLocals.localContext (LocalContext).
 */
public final class CompositionLocals {
    public static final LocalKey localContext = AndroidLocals.localContext;

    private CompositionLocals() {
    }
}
