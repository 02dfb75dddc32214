package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Stands in for kotlin-stdlib's array helpers (kotlin.collections.ArraysKt) under their obfuscated
 * name. Only the members whose job the callers show are here; each hands on to ArraysKt.
 */
public final class om {
  private om() {
  }

  /** Array.asList() (listOf(vararg)): a read-only list view of the array. */
  public static List s0(Object[] array) {
    return ArraysKt.asList(array);
  }

  /** ByteArray.copyOfRange(from, to). */
  public static byte[] W(byte[] array, int fromIndex, int toIndex) {
    return ArraysKt.copyOfRange(array, fromIndex, toIndex);
  }

  /** ByteArray.firstOrNull(): the first byte, or null when empty. */
  public static Byte d0(byte[] array) {
    return ArraysKt.firstOrNull(array);
  }

  /** ByteArray.take(n): the first n bytes as a list. */
  public static List p0(byte[] array, int n) {
    return ArraysKt.take(array, n);
  }
}
