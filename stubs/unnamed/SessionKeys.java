package unnamed;

/**
 * Stand-in for Compose UI's composition locals the platform provides (part of the Compose
 * stand-in), under the callers' names: h / METRICS is LocalDensity (an nz0, PlatformDensity),
 * n / LAYOUT_DIRECTION is LocalLayoutDirection (PopupAlignment.Ltr or Rtl), LOCAL_CONTEXT is
 * LocalContext. The composer answers them from the ComposeView's context.
 */
public final class SessionKeys {
    public static final LocalKey h = CompositionLocal.platform("LocalDensity");
    public static final LocalKey METRICS = h;
    public static final LocalKey n = CompositionLocal.platform("LocalLayoutDirection");
    public static final LocalKey LAYOUT_DIRECTION = n;
    public static final LocalKey LOCAL_CONTEXT = AndroidLocals.CONTEXT;

    private SessionKeys() {
    }
}
