package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin's synchronized lazy (kotlin.SynchronizedLazyImpl, what {@code lazy {}}
 * makes) under the name the decompiled callers use: the initializer runs once, on the first
 * getValue, and its result is kept.
 */
public class LazyValue implements kotlin.Lazy<Object> {
  private final kotlin.Lazy<Object> delegate;

  public LazyValue(Function0<?> initializer) {
    this.delegate = LazyKt.lazy((Function0<Object>) initializer);
  }

  public LazyValue(Action initializer) {
    this((Function0<Object>) initializer::invoke);
  }

  @Override
  public Object getValue() {
    return delegate.getValue();
  }

  @Override
  public boolean isInitialized() {
    return delegate.isInitialized();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  /** Guava's Supplier.get() on a memoized supplier: the value, made on the first call. */
  public Object get() {
    return getValue();
  }
}
