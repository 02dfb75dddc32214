package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * A more-play row's click (SelectableItemLambda): an entry already waiting in the queue is left as
 * it is; otherwise it joins the queue, and the queue is worked through (DelegatingSuspendTask, on scope:
 * AppStoreScreen.processInstallQueue) for the badge at address in the session of operation.
 */
public final class ItemActionLambda implements Action {
    public final AppItem item;
    public final PendingInstall queue;
    public final rc3 expanded;
    public final rc3 current;
    public final rc3 lastResult;
    public final rc3 failed;
    public final CoroutineScope scope;
    public final FirmwareListener request;
    public final String address;
    public final long operation;

    public ItemActionLambda(AppItem item, PendingInstall queue, rc3 expanded, rc3 current, rc3 lastResult, rc3 failed, CoroutineScope scope,
            FirmwareListener request, String address, long operation) {
        this.item = item;
        this.queue = queue;
        this.expanded = expanded;
        this.current = current;
        this.lastResult = lastResult;
        this.failed = failed;
        this.scope = scope;
        this.request = request;
        this.address = address;
        this.operation = operation;
    }

    @Override
    public Object invoke() {
        for (Object waiting : queue) {
            if (((PendingInstallItem) waiting).id == item.id) {
                return Unit.INSTANCE;
            }
        }
        queue.add(new PendingInstallItem(item.id));
        DelegatingSuspendTask task = new DelegatingSuspendTask(new AppStoreRepository(scope, queue, request), address, operation, null,
                (MutableState) current, (MutableState) expanded, (MutableState) lastResult, (MutableState) failed, (byte) 0);
        CoroutineScopes2.launch(scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> task.run((kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
