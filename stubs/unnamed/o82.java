package unnamed;

/**
 * Compose foundation's aspectRatio modifier under the obfuscated name its callers use (part of
 * the Compose stand-in): e is AspectModifiers.aspectRatio, q consumeWindowInsets. (o82 is a merged name; its other
 * members belong to other layers and are not written here.)
 */
public final class o82 {
    private o82() {
    }

    /**
     * Modifier.consumeWindowInsets(paddingValues): the insets a Scaffold's padding already covers
     * are not applied again inside; the stand-in's windows have no insets, so the modifier stays.
     */
    public static f83 q(ComposeModifier modifier, dm3 paddingValues) {
        return PaddingModifiers.padding(modifier, 0f, 0f, 0f, 0f);
    }

    public static f83 e(ComposeModifier modifier, float ratio) {
        return AspectModifiers.aspectRatio(modifier, ratio);
    }
}
