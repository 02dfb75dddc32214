/*
 * Continuation frame for MarqueeRenderer.renderAnimation. Its fields keep locals across a
 * suspension, and invokeSuspend re-enters that method with this frame as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {
   public AnimatedValue firstInput;
   public ResumeInput secondInput;
   public Throwable exception;
   public int savedInt;
   public Object result;
   public int label;
   public final MarqueeRenderer owner;

   public CoroutineResumeState(MarqueeRenderer renderer, Continuation completion) {
      super(completion);
      this.owner = renderer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under the Kotlin suspend-function convention, the sign bit of label marks the call as a
      // resume of this frame rather than a fresh start.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.renderAnimation(null, null, null, null, null, 0, null, this);
   }
}
