/*
 * Holds the suspended state of an owner.writeBytes call; on resumption it stores the result, sets
 * the sign bit of labelBits and calls writeBytes again, passing this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendInvocationState extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public Mutex job;
    public byte[] data;
    public boolean isStarted;
    public final MediaTransaction owner;

    public SuspendInvocationState(MediaTransaction owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.writeBytes(null, false, this);
    }
}
