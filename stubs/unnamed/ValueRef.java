package unnamed;

/**
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef under the name the callers use: a mutable
 * reference a lambda and the code around it share (element is value).
 */
public final class ValueRef implements java.io.Serializable {
  public Object value;

  public ValueRef() {
  }
}
