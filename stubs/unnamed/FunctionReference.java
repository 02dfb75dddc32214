package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReference under the name the decompiled callers cast
 * to: a callable reference to a function, with its arity and flags.
 */
public abstract class FunctionReference extends ReferenceFunction {
  public final int arity;
  public final int flags;

  protected FunctionReference(int arity, Object boundReceiver, Class owner, String name,
      String signature, int flags) {
    super(boundReceiver, owner, name, signature);
    this.arity = arity;
    this.flags = flags;
  }

  public int getArity() {
    return arity;
  }

  @Override
  public boolean equals(Object other) {
    return super.equals(other) && flags == ((FunctionReference) other).flags;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
