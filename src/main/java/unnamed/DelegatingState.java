package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Every read and write goes to inner, and owner only reports the context holder.
 */
public final class DelegatingState implements StateHolder3, ContextOwner {
   public final StateHolder3 inner;
   public final CoroutineContext owner;

   @Override
   public final CoroutineContext getOwner() {
      return this.owner;
   }

   public DelegatingState(StateHolder3 inner, CoroutineContext owner) {
      this.inner = inner;
      this.owner = owner;
   }

   @Override
   public final Object getValue() {
      return this.inner.getValue();
   }

   @Override
   public final void setValue(Object value) {
      this.inner.setValue(value);
   }
}
