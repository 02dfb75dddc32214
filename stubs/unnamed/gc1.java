package unnamed;

import kotlin.collections.EmptyList;

/** Obfuscated name of kotlin.collections.EmptyList as callers read it: gc1.W is its INSTANCE. */
public final class gc1 {
  public static final EmptyList W = EmptyList.INSTANCE;

  private gc1() {
  }
}
