/*
 * Continuation for MediaTransaction.awaitSession: on resume it stores the result, sets the sign
 * bit of label and calls awaitSession again with itself.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SuspendStep2 extends ao0 {
    public Job session;
    public Object result;
    public int label;
    public final MediaTransaction owner;

    public SuspendStep2(MediaTransaction host, ao0 cont) {
        super(cont);
        owner = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitSession(null, this);
    }
}
