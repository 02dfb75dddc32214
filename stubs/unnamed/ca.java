package unnamed;

/**
 * Stand-in for Compose UI's AndroidCompositionLocals (part of the Compose stand-in), under the
 * obfuscated callers' name: a is LocalConfiguration, b LocalContext (the same locals as
 * AndroidLocals).
 */
public final class ca {
    public static final LocalKey a = AndroidLocals.CONFIGURATION;
    public static final LocalKey b = AndroidLocals.CONTEXT;

    private ca() {
    }
}
