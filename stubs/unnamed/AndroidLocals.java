package unnamed;

/**
 * Stand-in for Compose UI's AndroidCompositionLocals (part of the Compose stand-in): LocalContext
 * and LocalConfiguration, which the composer answers with the ComposeView's context and its
 * configuration.
 */
public final class AndroidLocals {
    public static final LocalKey CONTEXT = CompositionLocal.platform("LocalContext");
    public static final LocalKey LOCAL_CONTEXT = CONTEXT;
    public static final LocalKey localContext = CONTEXT;
    public static final LocalKey CONFIGURATION = CompositionLocal.platform("LocalConfiguration");

    private AndroidLocals() {
    }
}
