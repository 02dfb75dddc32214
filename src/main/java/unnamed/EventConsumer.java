/*
 * Forwards each event it receives to its callback unless suspended is true, always reports that it
 * consumes events, and returns a shared constant as its key.
 */
package unnamed;

public final class EventConsumer extends Node implements KeyedNode, EventHandlerNode {
   public LambdaDispatcher callback;
   public boolean suspended;

   @Override
   public final boolean shouldConsume() {
      return true;
   }

   @Override
   public final void handleEvent(NodeEvent event) {
      if (!this.suspended) {
         this.callback.invoke(event);
      }
   }

   @Override
   public final Object getKey() {
      return EffectUtils.KEY;
   }
}
