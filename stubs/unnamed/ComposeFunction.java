package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled function
 * reference such as {@code ::close}) under the name the decompiled callers extend. The subclass's
 * invoke makes the call; {@link FunctionReference} and {@link ReferenceFunction} (kotlin's
 * FunctionReference and CallableReference, the names callers cast such a reference to) keep what
 * it names. It is a kotlin.Function of Object like the Function1..3 names its subclasses also
 * implement (kotlin's own FunctionReferenceImpl is a raw kotlin.Function and would clash).
 */
public abstract class ComposeFunction extends FunctionReference {
  protected ComposeFunction(int arity, Object boundReceiver, Class owner, String name,
      String signature, int flags) {
    super(arity, boundReceiver, owner, name, signature, flags);
  }

  protected ComposeFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, null, owner, name, signature, flags);
  }
}
