package unnamed;

import java.util.Objects;
import kotlin.Function;

/**
 * Stands in for kotlin.jvm.internal.CallableReference (the base of compiled function and
 * property references) under the name the decompiled callers cast to. It keeps what the
 * reference names (bound receiver, owner class, name, JVM signature) and answers equality and
 * toString from it, as kotlin's does. {@link FunctionReference} and {@link ComposeFunction}
 * (kotlin's FunctionReference and FunctionReferenceImpl) extend it.
 */
public abstract class ReferenceFunction implements Function<Object> {
  public final Object receiver;
  public final Class owner;
  public final String name;
  public final String signature;

  protected ReferenceFunction(Object boundReceiver, Class owner, String name, String signature) {
    this.receiver = boundReceiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
  }

  public Object getBoundReceiver() {
    return receiver;
  }

  public String getName() {
    return name;
  }

  public String getSignature() {
    return signature;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    ReferenceFunction that = (ReferenceFunction) other;
    return Objects.equals(owner, that.owner) && Objects.equals(name, that.name)
        && Objects.equals(signature, that.signature) && Objects.equals(receiver, that.receiver);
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
