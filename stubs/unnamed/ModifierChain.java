package unnamed;

/**
 * Stand-in for Compose UI's Color factory and the runtime's CompositionLocalProvider (part of the
 * Compose stand-in), under the name these callers use.
 */
public final class ModifierChain {
    private ModifierChain() {
    }

    /** The packed Compose color of an ARGB value (0xAARRGGBB). */
    public static long color(long argb) {
        return ComposeRenderer.packColor(argb);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocals(ProvidedLocal value, Object content, Composer composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void applyAll(ProvidedLocal[] values, Object content, Composer composer, int changed) {
        LocalProviders.provideAll(values, content, composer, changed);
    }
}
