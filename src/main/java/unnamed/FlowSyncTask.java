package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The first child MediaSyncCoroutine kind 0 launches (the second collects the same flow into its
 * own collector): it collects flow until the flow ends or the job is cancelled, hands every value
 * to target and then runs after (the follow-up action of each synced value).
 */
public final class FlowSyncTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Flow flow;
    public final SyncTarget target;
    public final Action after;

    public FlowSyncTask(Flow flow, SyncTarget target, Action after) {
        this.flow = flow;
        this.target = target;
        this.after = after;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector<Object> collector = (value, emitContinuation) -> {
            target.sync(value);
            if (after != null) {
                after.invoke();
            }
            return Unit.INSTANCE;
        };
        return flow.collect(collector, continuation);
    }
}
