package unnamed;

/** Obfuscated name of {@link ComposeFunction} (kotlin's FunctionReferenceImpl): a subclass. */
public abstract class ps1 extends ComposeFunction {
  /** CallableReference.receiver (the bound receiver) under the obfuscated name subclasses read. */
  public final Object X;

  protected ps1(int arity, Object boundReceiver, Class owner, String name, String signature,
      int flags) {
    super(arity, boundReceiver, owner, name, signature, flags);
    this.X = boundReceiver;
  }

  protected ps1(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
    this.X = null;
  }
}
