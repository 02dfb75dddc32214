package unnamed;

/**
 * Stand-in for Compose foundation's Modifier.padding$default forms under the name these callers use
 * (part of the Compose stand-in): paddingSymmetric is PaddingModifiers.paddingDefault (horizontal,
 * vertical; bit 1 and 2 of mask take the 0 dp default) and padding is
 * PaddingModifiers.paddingEachDefault (start, top, end, bottom; bits 1, 2, 4, 8).
 */
public final class Paddings {
    private Paddings() {
    }

    public static f83 paddingSymmetric(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingDefault(modifier, horizontal, vertical, mask);
    }

    public static f83 padding(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.paddingEachDefault(modifier, start, top, end, bottom, mask);
    }
}
