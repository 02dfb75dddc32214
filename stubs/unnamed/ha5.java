package unnamed;

import kotlin.Unit;

/**
 * Obfuscated name of kotlin.Unit as the decompiled callers read it: {@code ha5.a} is
 * Unit.INSTANCE itself, so what they return or resume with is the real Unit.
 */
public final class ha5 {
  public static final Unit a = Unit.INSTANCE;

  private ha5() {
  }
}
