package unnamed;

/**
 * Stand-in for Compose foundation's padding modifiers (part of the Compose stand-in), under the
 * obfuscated callers' name: the same as PaddingModifiers.
 */
public final class tm {
    private tm() {
    }

    public static f83 H(ComposeModifier modifier, dm3 values) {
        return PaddingModifiers.padding(modifier, values.getLeft(PopupAlignment.Ltr), values.getTop(), values.getRight(PopupAlignment.Ltr),
                values.getBottom());
    }

    public static f83 I(ComposeModifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static f83 J(ComposeModifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static f83 K(ComposeModifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.paddingDefault(modifier, horizontal, vertical, defaults);
    }

    public static f83 M(ComposeModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifiers.paddingEachDefault(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues$default(horizontal, vertical): bit 1 horizontal, bit 2 vertical at 0. */
    public static PaddingValues i(float horizontal, int defaults) {
        return new PaddingValues((defaults & 1) != 0 ? 0f : horizontal, 0f);
    }
}
