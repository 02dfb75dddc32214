package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocalProvider (part of the Compose stand-in):
 * composes content (a lambda taking a Composer and an int) with the given locals provided.
 */
public final class LocalProviders {
    /** LocalView (AndroidLocals.VIEW) as SettingsItemContent reads it. */
    public static final LocalKey localView = AndroidLocals.VIEW;

    private LocalProviders() {
    }

    public static void provide(ProvidedLocal value, Object content, Composer composer, int changed) {
        provideAll(new ProvidedLocal[] {value}, content, composer, changed);
    }

    public static void provideAll(ProvidedLocal[] values, Object content, Composer composer, int changed) {
        composer.startProviders((Object[]) values);
        ComposeCalls.call(content, composer, ContextDisplayInfo.updateChangedFlags(changed) | 1);
        composer.endProviders();
    }
}
