package unnamed;

/*
 * Stands in for kotlinx-coroutines' JobNode under its obfuscated name: a CompletionNode whose
 * onCancelling flag is m() and whose handler, run with the Job's cause, is n(cause).
 */
public abstract class w92 extends CompletionNode {
    public abstract boolean m();

    public abstract void n(Throwable cause);

    @Override
    public final boolean isOnCancelling() {
        return m();
    }

    @Override
    public final void invoke(Throwable cause) {
        n(cause);
    }
}
