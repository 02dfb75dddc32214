/*
 * Callback that takes a Long time value. On each call it passes the ref's current value, cast to
 * FlowState, together with the time and the four stored arguments, to
 * AnimationRunner.runAnimation, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutCallbackInvoker implements UnaryCallback {
   public final ValueRef controller;
   public final float animationSpec;
   public final ClipInfo initialValue;
   public final AnimationState visibilityThreshold;
   public final UnaryCallback animationFinishedCallback;

   public LayoutCallbackInvoker(ValueRef controller, float animationSpec, ClipInfo initialValue, AnimationState visibilityThreshold, UnaryCallback animationFinishedCallback) {
      this.controller = controller;
      this.animationSpec = animationSpec;
      this.initialValue = initialValue;
      this.visibilityThreshold = visibilityThreshold;
      this.animationFinishedCallback = animationFinishedCallback;
   }

   @Override
   public final Object invoke(final Object p1) {
      // The input must be a non-null Long; anything else throws on the cast or the unboxing.
      long time = (Long) p1;
      // The value is read at call time, so a value replaced in the ref after construction is the
      // one used.
      Object target = this.controller.value;
      AnimationRunner.runAnimation((FlowState) target, time, this.animationSpec, this.initialValue, this.visibilityThreshold, this.animationFinishedCallback);
      return Unit.INSTANCE;
   }
}
