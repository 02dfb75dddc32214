package unnamed;

import java.util.Objects;
import kotlin.Function;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled function
 * reference such as {@code ::close}) under the name the decompiled callers extend. The subclass's
 * invoke makes the call; this base keeps what the reference names (bound receiver, owner class,
 * name, JVM signature) and answers equality and toString from it, as kotlin's does. It is a
 * kotlin.Function of Object, like the Function1..3 names its subclasses also implement.
 */
public abstract class ComposeFunction implements Function<Object> {
  public final int arity;
  public final Object receiver;
  public final Class owner;
  public final String name;
  public final String signature;
  public final int flags;

  protected ComposeFunction(int arity, Object boundReceiver, Class owner, String name,
      String signature, int flags) {
    this.arity = arity;
    this.receiver = boundReceiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.flags = flags;
  }

  protected ComposeFunction(int arity, Class owner, String name, String signature, int flags) {
    this(arity, null, owner, name, signature, flags);
  }

  public int getArity() {
    return arity;
  }

  public Object getBoundReceiver() {
    return receiver;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ComposeFunction)) {
      return false;
    }
    ComposeFunction that = (ComposeFunction) other;
    return Objects.equals(owner, that.owner) && Objects.equals(name, that.name)
        && Objects.equals(signature, that.signature) && flags == that.flags
        && Objects.equals(receiver, that.receiver);
  }

  @Override
  public int hashCode() {
    return (Objects.hashCode(owner) * 31 + Objects.hashCode(name)) * 31
        + Objects.hashCode(signature);
  }

  @Override
  public String toString() {
    return "function " + name + " (Kotlin reflection is not available)";
  }
}
