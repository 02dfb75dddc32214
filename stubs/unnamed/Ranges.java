package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Stands in for kotlin-stdlib's range helpers (kotlin.ranges.RangesKt) under the name the callers
 * use, plus pack, Compose's TextRange(start, end) packed into a long (TextRangeFactory).
 */
public final class Ranges {
  private Ranges() {
  }

  /** start until end: the ints from start to end - 1. */
  public static IntRange until(int start, int end) {
    return RangesKt.until(start, end);
  }

  /** value.coerceIn(min, max). */
  public static int coerceIn(int value, int min, int max) {
    return RangesKt.coerceIn(value, min, max);
  }

  /** TextRange(start, end) as its packed long. */
  public static long pack(int start, int end) {
    return TextRangeFactory.create(start, end);
  }
}
