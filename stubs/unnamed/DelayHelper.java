package unnamed;

/** kotlinx delay under the name TaskSuspendLambda and DelayedEmitter call it: a subclass of {@link Delays}. */
public class DelayHelper extends Delays {
  protected DelayHelper() {
  }
}
