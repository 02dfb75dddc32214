package unnamed;

/**
 * Stand-in for Compose foundation's padding modifiers (part of the Compose stand-in): padding in dp,
 * shown as the view's padding. The *Default forms take the mask of the arguments left at their
 * default (0 dp). tm is the same under its obfuscated name.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static f83 padding(ComposeModifier modifier, float start, float top, float end, float bottom) {
        return ModifierParts.chain(modifier, new ModifierParts.Padding(start, top, end, bottom));
    }

    /** Symmetric padding. */
    public static f83 padding(ComposeModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static f83 padding(ComposeModifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static f83 padding(ComposeModifier modifier, PaddingValues values) {
        return padding(modifier, values.start, values.top, values.end, values.bottom);
    }

    public static f83 paddingAll(ComposeModifier modifier, float all) {
        return padding(modifier, all);
    }

    public static f83 paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical): bit 1 horizontal, bit 2 vertical at 0. */
    public static f83 paddingDefault(ComposeModifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static f83 paddingWithDefaults(ComposeModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingDefault(modifier, horizontal, vertical, defaults);
    }

    /** padding$default(start, top, end, bottom): bits 1, 2, 4, 8 leave the side at 0. */
    public static f83 paddingEachDefault(ComposeModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom);
    }
}
