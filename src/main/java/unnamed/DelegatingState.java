/*
 * Joins a StateHolder3 to a coroutine context so the pair can act as a ProduceStateScope. Value
 * reads and writes go straight to the inner holder. Both getOwner and getCoroutineContext return
 * the same context given at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingState implements StateHolder3, ContextOwner, androidx.compose.runtime.ProduceStateScope<Object> {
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

   /** The produce scope's coroutine context (produceState's block runs in it). */
   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.owner;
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
