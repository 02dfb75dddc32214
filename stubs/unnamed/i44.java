package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name: a mutable int a lambda
 * and the code around it share (element is W). Serializable, as kotlin's Ref holders are.
 */
public final class i44 implements java.io.Serializable {
  public int W;

  public i44() {
  }
}
