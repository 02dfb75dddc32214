package unnamed;

import java.util.List;

/* Stand-in for kotlin.ranges' until/coerceIn and kotlin.collections' last, as the decompiler outlined them. */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    /* start until end: end excluded. */
    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static IntRange rangeOf(int start, int end) {
        return until(start, end);
    }

    public static IntRange range(int start, int end) {
        return until(start, end);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static Object last(List items) {
        return ArrayUtils.last(items);
    }

    /** kotlin.ranges coerceIn(Int, Int, Int), under the other name callers use. */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
