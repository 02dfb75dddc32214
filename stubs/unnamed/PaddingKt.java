package unnamed;

/**
 * Compose foundation's padding modifiers under their Kotlin facade name PaddingKt, as
 * ComposableSwitchLambda calls them (part of the Compose stand-in): each hands on to
 * PaddingModifiers.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(horizontal, vertical). */
    public static f83 padding(ComposeModifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with a default mask (bit 1: horizontal 0, bit 2: vertical 0). */
    public static f83 paddingWithDefaults(ComposeModifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingWithDefaults(modifier, horizontal, vertical, defaults);
    }
}
