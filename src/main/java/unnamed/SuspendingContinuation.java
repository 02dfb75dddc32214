/*
 * Continuation frame for TextSelectionManager.runSuspend that keeps the resumed result and a state
 * word between suspensions.
 */
package unnamed;

public final class SuspendingContinuation
extends ao0 {
    public Object result;
    public int suspendState;
    public TextSelectionManager sourceData;
    public final TextSelectionManager owner;

    public SuspendingContinuation(TextSelectionManager pointerInputState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pointerInputState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of suspendState while keeping its lower bits, then re-enters
        // runSuspend with this frame carrying the result.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
