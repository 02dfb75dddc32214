package unnamed;

/**
 * Stand-in for Compose foundation's size modifiers (part of the Compose stand-in), under the
 * obfuscated callers' name: the same as SizeModifiers.
 */
public final class uj4 {
    private uj4() {
    }

    public static f83 b(ComposeModifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static f83 c(ComposeModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static f83 e(ComposeModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static f83 i(ComposeModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /**
     * A size-bounds modifier (minimum width and height, maximum width) with its defaults mask (a set
     * bit leaves that bound unspecified): the stand-in does not measure, so the bounds are not applied.
     */
    public static f83 l(ComposeModifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return ModifierParts.chain(modifier, null);
    }

    /** Modifier.heightIn$default(min, max, defaults) under the obfuscated name MediaComposablesKt uses. */
    public static f83 g(ComposeModifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }
}
