/*
 * Keeps two Boolean state flags, constructed with FALSE, and runs an observe operation on its
 * AtomicSlot source through TooltipBlocksKt.mutateBlock. isLoading is true while either the
 * loading flag or the pending flag is set. reset clears only the pending flag.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingController {
    public final AtomicSlot source;
    public final StateFlags flags = new StateFlags(Boolean.FALSE);
    public Job job;

    public LoadingController(AtomicSlot dataSource) {
        this.source = dataSource;
    }

    public final void reset() {
        this.flags.pendingFlag.setValue(Boolean.FALSE);
    }

    public final boolean isLoading() {
        StateFlags stateFlags = this.flags;
        return ((Boolean) stateFlags.loadingFlag.getValue()).booleanValue() || ((Boolean) stateFlags.pendingFlag.getValue()).booleanValue();
    }

    public final Object observe(MutationPriority options, SuspendLambda2 continuation) {
        ShowBlock listener = new ShowBlock(this, null, (byte) 2);
        ObserveBlock observeBlock = new ObserveBlock(this, listener, options, null);
        AtomicSlot dataSource = this.source;
        // getClass acts as a null check, so a null source fails here with NullPointerException
        // before any block is scheduled.
        dataSource.getClass();
        Object await = CoroutineScopes2.await(TooltipBlocksKt.mutateBlock(options, dataSource, observeBlock), continuation);
        // Passes the suspended marker through so the caller can suspend; any completed result is
        // replaced by Unit.
        return await == CoroutineSingletons.COROUTINE_SUSPENDED ? await : Unit.INSTANCE;
    }
}
