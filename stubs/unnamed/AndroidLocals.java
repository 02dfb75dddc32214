package unnamed;

/**
 * Stand-in for Compose UI's AndroidCompositionLocals (part of the Compose stand-in): LocalContext
 * LocalConfiguration and LocalView, which the composer answers with the ComposeView's context, its
 * configuration and the ComposeView itself.
 */
public final class AndroidLocals {
    public static final LocalKey CONTEXT = CompositionLocal.platform("LocalContext");
    public static final LocalKey LOCAL_CONTEXT = CONTEXT;
    public static final LocalKey localContext = CONTEXT;
    public static final LocalKey CONFIGURATION = CompositionLocal.platform("LocalConfiguration");
    /** LocalView: the composer answers it with the ComposeView hosting the composition. */
    public static final LocalKey VIEW = CompositionLocal.platform("LocalView");

    private AndroidLocals() {
    }
}
