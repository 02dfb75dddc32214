package unnamed;

/**
 * Stand-in for Compose UI's sp text unit (part of the Compose stand-in), under the obfuscated
 * callers' name; k, l and x are the media library's Assertions.checkArgument and checkState
 * (ExportVideoTask), merged under the same name.
 */
public final class jt1 {
    private jt1() {
    }

    /** value sp as a packed text unit. */
    public static long P(int value) {
        return ComposeRenderer.packSp(value);
    }

    /** A text unit of the given value and unit type (0x100000000: sp, 0x200000000: em). */
    public static long Z(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /**
     * Whether a fling of velocity (px/s) moves the pager forward: by the velocity's sign, or when
     * it is 0 by the sign of the last scroll step (PagerState's isScrollingForward).
     */
    public static boolean R(PagerHost pager, float velocity) {
        return velocity != 0.0f ? velocity > 0.0f : pager.lastScrollDelta > 0.0f;
    }

    /** How far the pages are scrolled from the current page, px (the pager's drag offset). */
    public static float B(PagerHost pager) {
        return pager.scrollOffset;
    }

    public static void k(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void l(boolean expression, String message, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(message, arg));
        }
    }

    public static void x(boolean expression, String message, Object arg) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, arg));
        }
    }
}
