package unnamed;

/**
 * Compose foundation's aspectRatio modifier under the obfuscated name its callers use (part of
 * the Compose stand-in): e is AspectModifiers.aspectRatio. (o82 is a merged name; its other
 * members belong to other layers and are not written here.)
 */
public final class o82 {
    private o82() {
    }

    public static f83 e(ComposeModifier modifier, float ratio) {
        return AspectModifiers.aspectRatio(modifier, ratio);
    }
}
