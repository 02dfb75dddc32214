/*
 * A ValueCallback that either blends a value toward a target or moves a controller by the gap
 * between its current value and what was last applied, keeping the applied amount in a shared
 * SliderState. Kind 0 is driven by fractions. Kinds 1 and 2 are driven by a FlowState controller
 * and cancel it once the target is reached or a move falls short.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * One callback whose behavior is fixed by the constructor used. Kind 0 interpolates toward
 * threshold. Kinds 1 and 2 move a Controller by deltas and keep animationState.value equal
 * to what has been applied.
 */
public final class SliderAnimationAction implements ValueCallback {
    public final byte kind; // selects the branch taken by invoke
    public final float threshold;
    public final SliderState animationState;
    public final Object callback;
    public final Object source;

    public SliderAnimationAction(ValueCallback callback, SliderState animationState, float threshold, SuspendFunction2 source) {
        this.kind = 0;
        this.callback = callback;
        this.animationState = animationState;
        this.threshold = threshold;
        this.source = source;
    }

    public SliderAnimationAction(float threshold, SliderState animationState, FloatAnimation callback, FloatScaleCallback source) {
        this.kind = 1;
        this.threshold = threshold;
        this.animationState = animationState;
        this.callback = callback;
        this.source = source;
    }

    public SliderAnimationAction(float threshold, SliderState animationState, FloatAnimation source, ValueCallback callback) {
        this.kind = 2;
        this.threshold = threshold;
        this.animationState = animationState;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float fraction = (Float) obj;
                ValueCallback valueCallback = (ValueCallback) this.callback;
                SliderState animationState = this.animationState;
                float start = animationState.value;
                // Linear blend from the stored value: start 10, threshold 20 and fraction 0.25
                // give 12.5. The stored value itself is left unchanged.
                valueCallback.invoke(((this.threshold - start) * fraction) + start);
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.source;
                if (suspendFunction2 != null) {
                    // The source, when present, also receives StepScale.CROP with the fraction.
                    suspendFunction2.invoke(StepScale.CROP, Float.valueOf(fraction));
                }
                return ha5.a;
            case 1:
                FlowState controller = (FlowState) obj;
                float valueMagnitude = Math.abs(((Number) controller.state.getValue()).floatValue());
                float thresholdMagnitude = Math.abs(this.threshold);
                SliderState animationState2 = this.animationState;
                // Once the controller's magnitude reaches the threshold's, the value is stepped
                // toward the threshold. Only the part beyond what was already applied is sent, and
                // the controller is cancelled. With 3 applied, the controller at 5 and threshold
                // 10, the else branch runs instead and applies 2.
                if (valueMagnitude >= thresholdMagnitude) {
                    float stepped = ContextUtils.stepToward(((Number) controller.state.getValue()).floatValue(), this.threshold);
                    ContextUtils.applyDelta(controller, (FloatAnimation) this.callback, (FloatScaleCallback) this.source, stepped - animationState2.value);
                    controller.cancel();
                    animationState2.value = stepped;
                } else {
                    ContextUtils.applyDelta(controller, (FloatAnimation) this.callback, (FloatScaleCallback) this.source, ((Number) controller.state.getValue()).floatValue() - animationState2.value);
                    animationState2.value = ((Number) controller.state.getValue()).floatValue();
                }
                return ha5.a;
            default:
                FlowState controller2 = (FlowState) obj;
                float target = ContextUtils.stepToward(((Number) controller2.state.getValue()).floatValue(), this.threshold);
                SliderState animationState3 = this.animationState;
                float delta = target - animationState3.value;
                float consumed;
                // A CancellationException from advance counts as nothing consumed and cancels the
                // controller instead of propagating.
                try {
                    consumed = ((FloatAnimation) this.source).advance(delta);
                } catch (CancellationException cancelled) {
                    controller2.cancel();
                    consumed = 0.0f;
                }
                ((ValueCallback) this.callback).invoke(Float.valueOf(consumed));
                // The controller stops if the move fell short by more than 0.5 or the target
                // differs from its current value. A delta of 4 with 3 consumed cancels it, and the
                // applied value grows by 3.
                if (Math.abs(delta - consumed) > 0.5f || target != ((Number) controller2.state.getValue()).floatValue()) {
                    controller2.cancel();
                }
                animationState3.value += consumed;
                return ha5.a;
        }
    }
}
