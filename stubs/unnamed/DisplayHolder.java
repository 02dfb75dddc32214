package unnamed;

/**
 * Stand-in for AndroidX window's display-compat helper object: platform is the helper for this
 * device, whose settings the bounds sources take (none are needed on the platform's own metrics).
 */
public final class DisplayHolder {
    public static final DisplayHolder INSTANCE = new DisplayHolder();
    public static final DisplayHolder platform = INSTANCE;

    /** Extra settings for the bounds sources; the platform's metrics need none. */
    public final Object settings = null;

    private DisplayHolder() {
    }
}
