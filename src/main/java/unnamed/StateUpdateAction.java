/*
 * Callback that feeds progress events from a running upload job into a SessionController. kind
 * selects how the incoming value is read, and generation and slot identify which upload the event
 * belongs to. Every kind does nothing once task is no longer active, so events arriving after the
 * job has finished or been cancelled are dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateAction implements ContentEventHandler {
    public final byte kind;
    public final Job task;
    public final SessionController connection;
    public final long generation;
    public final int slot;

    public StateUpdateAction(Job task, SessionController connection, long generation, int slot, byte kind) {
        this.kind = kind;
        this.task = task;
        this.connection = connection;
        this.generation = generation;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object o) {
        byte k = this.kind;
        Unit res = Unit.INSTANCE;
        int slot = this.slot;
        long generation = this.generation;
        SessionController state = this.connection;
        Job task = this.task;

        switch (k) {
            case 0: {
                ItemStatus status = (ItemStatus) o;
                if (task.isActive()) {
                    MutableStateFlow flow = state.state;
                    // Compare-and-set loop: the state is reread and the swap retried whenever
                    // another writer changed the flow in between. The upload status changes only
                    // while the state is running, its operation id equals generation and the
                    // upload id equals slot; otherwise next is current, and the swap succeeds
                    // without a change.
                    while (true) {
                        UploadState current = (UploadState) flow.getValue();
                        ProgressInfo upload = current.upload;
                        boolean active = current.running;
                        long currentOp = current.operationId;
                        UploadState next = current;
                        if (active) {
                            if (currentOp == generation && upload != null && upload.id == slot) {
                                next = UploadState.copy(current, 0.0F, upload.update(status, upload.status), null, 1791);
                            }
                        }
                        if (flow.compareAndSet(current, next)) {
                            break;
                        }
                    }
                }
                return res;
            }
            case 1: {
                float progress = ((Float) o).floatValue();
                if (task.isActive()) {
                    // The remaining kinds leave the matching to updateMatching and differ only in
                    // the update object built from the incoming value.
                    state.updateMatching(generation, slot, new FloatUpdate(progress, (byte) 1));
                }
                return res;
            }
            case 2: {
                int txBytes = ((Integer) o).intValue();
                if (task.isActive()) {
                    state.updateMatching(generation, slot, new IntUpdate(txBytes, (byte) 2));
                }
                return res;
            }
            case 3: {
                float progress = ((Float) o).floatValue();
                if (task.isActive()) {
                    state.updateMatching(generation, slot, new FloatUpdate(progress, (byte) 2));
                }
                return res;
            }
            default: {
                Phase leftSide = (Phase) o;
                if (task.isActive()) {
                    state.updateMatching(generation, slot, new SwitchFunction2(leftSide, (byte) 20));
                }
                return res;
            }
        }
    }
}
