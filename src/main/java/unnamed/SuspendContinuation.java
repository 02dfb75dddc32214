/*
 * Continuation frame for CachedPreviewLoader.processRequest: when resumed, it stores the result
 * and calls that method again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
   public Object resultValue;
   public int labelBits;
   public final CachedPreviewLoader owner;
   public BadgeStyle request;
   public SuspendFunction2 config;
   public String text;
   public BadgeKind session;
   public ValueCallback fallback;
   public ValueCallback handler;
   public PageState options;
   public kotlinx.coroutines.sync.Mutex result;
   public SuspendFunction3 state;
   public String label;

   public SuspendContinuation(CachedPreviewLoader owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      // Sets the sign bit of labelBits and keeps the lower bits as they are.
      this.labelBits |= Integer.MIN_VALUE;
      // Only the frame is passed; the other nine arguments are null.
      return this.owner.processRequest(null, null, null, null, null, null, null, null, null, this);
   }
}
