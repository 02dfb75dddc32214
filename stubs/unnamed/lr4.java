package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin-stdlib's text helpers (kotlin.text.StringsKt) under one of their obfuscated
 * names. Only the members whose job the callers show are here; each hands on to StringsKt.
 */
public final class lr4 {
  private lr4() {
  }

  /** String.toIntOrNull(): the decimal int, or null when the text is not one. */
  public static Integer k0(String text) {
    return StringsKt.toIntOrNull(text);
  }

  /** String.toLongOrNull(): the decimal long, or null when the text is not one. */
  public static Long l0(String text) {
    return StringsKt.toLongOrNull(text);
  }

  /** String.startsWith(prefix, ignoreCase). */
  public static boolean i0(String text, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(text, prefix, ignoreCase);
  }

  /** String.equals(other, ignoreCase = true), the brand match of the media editor's collections. */
  public static boolean d0(String text, String other) {
    return StringsKt.equals(text, other, true);
  }
}
