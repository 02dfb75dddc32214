package unnamed;

/**
 * Stand-in for Compose UI's composition locals the platform provides (part of the Compose
 * stand-in), under the callers' names: h / METRICS is LocalDensity (an nz0, Scale),
 * n / LAYOUT_DIRECTION is LocalLayoutDirection (PopupAlignment.Ltr or Rtl), LOCAL_CONTEXT is
 * LocalContext. The composer answers them from the ComposeView's context.
 */
public final class SessionKeys {
    public static final LocalKey h = CompositionLocal.platform("LocalDensity");
    public static final LocalKey METRICS = h;
    public static final LocalKey n = CompositionLocal.platform("LocalLayoutDirection");
    public static final LocalKey LAYOUT_DIRECTION = n;
    public static final LocalKey LOCAL_CONTEXT = AndroidLocals.CONTEXT;
    /** LocalUriHandler (a ViewStateHolder, AndroidUriHandler); no default. */
    public static final LocalKey URI_HANDLER = new LocalKey(null);
    /** LocalViewConfiguration (a ShapeValue; the composer answers a PlatformViewConfiguration). */
    public static final LocalKey VIEW_CONFIGURATION = CompositionLocal.platform("LocalViewConfiguration");
    /** LocalHapticFeedback (a SettingsStore playing feedback on the host view). */
    public static final LocalKey HAPTIC_FEEDBACK = CompositionLocal.platform("LocalHapticFeedback");
    /** The local a text field node reads for its layout (ActionLambda kind 1). */
    public static final LocalKey shape = CompositionLocal.platform("LocalFontFamilyResolver");

    private SessionKeys() {
    }

    /**
     * ProvideCommonCompositionLocals(owner, uriHandler, content): content runs with uriHandler as
     * LocalUriHandler; the owner's other locals (context, view, density, layout direction) are
     * answered by the stand-in composer from its host view.
     */
    public static void provideLocals(androidx.compose.ui.platform.AndroidComposeView owner, ViewStateHolder uriHandler, Object content,
            Composer composer, int changed) {
        LocalProviders.provide(URI_HANDLER.provides(uriHandler), content, composer, changed);
    }
}
