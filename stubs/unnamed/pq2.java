package unnamed;

/**
 * Stand-in for Compose UI's Color factory (part of the Compose stand-in), under the obfuscated
 * callers' name: f makes a color from an ARGB value.
 */
public final class pq2 {
    private pq2() {
    }

    public static long f(long argb) {
        return ModifierChain.color(argb);
    }

    /** Kotlin's Float.roundToInt (under the same merged name): the nearest int, halves up. */
    public static int E(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** rememberScrollState() under the obfuscated name MediaComposablesKt uses. */
    public static ScrollState A(Composer composer) {
        return ModifierChain.rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state, enabled) under the obfuscated name MediaComposablesKt uses. */
    public static f83 H(ComposeModifier modifier, ScrollState state, boolean enabled) {
        return ModifierChain.verticalScroll(modifier, state, enabled);
    }
}
