package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin-stdlib's text helpers (kotlin.text.StringsKt) under another of their
 * obfuscated names. Only the members whose job the callers show are here; each hands on to
 * StringsKt.
 */
public final class er4 {
  private er4() {
  }

  /** CharSequence.contains(other, ignoreCase). */
  public static boolean m0(CharSequence text, CharSequence other, boolean ignoreCase) {
    return StringsKt.contains(text, other, ignoreCase);
  }

  /** CharSequence.isBlank(): empty or only whitespace. */
  public static boolean v0(CharSequence text) {
    return StringsKt.isBlank(text);
  }
}
