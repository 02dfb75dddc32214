package unnamed;

/*
 * Stands in for kotlinx-coroutines' JobNode (a completion handler on a Job's node list) under the
 * name the decompiled handlers extend: it is a kotlinx JobNode, so a Job runs it; the handler says
 * whether it runs on cancelling through isOnCancelling, which is JobNode's onCancelling.
 */
public abstract class CompletionNode extends kotlinx.coroutines.JobNode {
    public abstract boolean isOnCancelling();

    @Override
    public final boolean getOnCancelling() {
        return isOnCancelling();
    }
}
