/*
 * Callback that starts one animation run when given a frame time. It builds a FlowState from the
 * state holder's converter and target value, and passes it with the threshold and end callback to
 * AnimationRunner.runAnimation. It then stores the new frame in the shared ObjectRef.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class AnimationInvoker implements ValueCallback
{
  public final ObjectRef holder;
  public final Object source;
  public final ClipInfo stateHolder;
  public final MotionVector stateSpec;
  public final AnimationState animationSpec;
  public final float threshold;
  public final ValueCallback onEnd;

  public AnimationInvoker(ObjectRef holder, Object source, ClipInfo stateHolder, MotionVector stateSpec,
                          AnimationState animationSpec, float threshold, ValueCallback onEnd)
  {
    this.holder = holder;
    this.source = source;
    this.stateHolder = stateHolder;
    this.stateSpec = stateSpec;
    this.animationSpec = animationSpec;
    this.threshold = threshold;
    this.onEnd = onEnd;
  }

  @Override
  public Object invoke(Object value)
  {
    // The argument must be a Long. The same frame time is passed to FlowState twice, as both of
    // its time arguments.
    long frameTime = ((Long) value).longValue();
    ClipInfo state = this.stateHolder;
    FlowState.Converter converter = state.getConverter();
    Object startValue = state.getTargetValue();
    AnimationState spec = this.animationSpec;
    EndCallback endCallback = new EndCallback(spec, (byte) 2);
    FlowState frame = new FlowState(this.source, converter, this.stateSpec, frameTime, startValue,
                                              frameTime, endCallback);
    AnimationRunner.runAnimation(frame, frameTime, this.threshold, state, spec, this.onEnd);
    // This is assigned only after runAnimation returns, so holder.element points at the frame only
    // once that call has finished.
    this.holder.element = frame;
    return ha5.a;
  }
}
