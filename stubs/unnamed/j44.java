package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Ref.LongRef under its obfuscated name (as i44 does for
 * IntRef): a mutable long a lambda and the code around it share (element is W).
 */
public final class j44 implements java.io.Serializable {
  public long W;

  public j44() {
  }
}
