/*
 * Runs one pairing attempt for an address against the shared AppRepository. It first normalizes
 * the address and rejects the attempt when the runtime is disabled or not ready. It returns
 * silently when a request or pending state already exists, or when the address is revoked. After
 * reconciling bonds, it refuses an unavailable recovery or a conflicting stored device. Otherwise
 * it records a new ConnectionRequest and starts an associate, TECNO or default flow. Failures are
 * published as FAILED snapshots, and a DeferredAction carrying the callback and the request id is
 * always posted to manager.handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.content.Context;
import android.os.Handler;

import com.oblarel.badge.MainActivity;

import java.util.Collection;
import java.util.Iterator;

public final class PairingTask implements Runnable {
    public final AppRepository manager;
    public final String address;
    public final boolean recovering;
    public final MainActivity activity;
    public final LambdaDispatcher callback;

    public PairingTask(AppRepository manager,
                       String address,
                       boolean recovering,
                       MainActivity activity,
                       LambdaDispatcher callback) {
        this.manager = manager;
        this.address = address;
        this.recovering = recovering;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppRepository manager = this.manager;
        String address = this.address;
        boolean recovering = this.recovering;
        MainActivity activity = this.activity;
        LambdaDispatcher callback = this.callback;
        // element stays null unless a request is built, so any early return hands the
        // DeferredAction a null id.
        ObjectRef id = new ObjectRef();
        try {
            // normalize sits outside the inner catch, so an exception thrown here propagates
            // without a FAILED snapshot, though the finally block still runs.
            String normalized = SyncController.normalize(address);
            if (!manager.getEnabled() || !manager.isRuntimeReady()) {
                manager.publish(new BindingSnapshot(normalized, BindingState.FAILED, null, "Runtime not ready", 4));
                return;
            }
            // Nothing to do while another request is active or the address is ignored
            if (manager.activeRequest != null || manager.getPendingState() != null || manager.isRevoked(normalized)) {
                return;
            }
            try {
                Context context = manager.appContext;
                // Bonds are reconciled before the checks below, which read
                // manager.badgeState.devices().
                DevicePrefsMigration.reconcileBonds(context, manager.badgeState, manager.type, (Function1) new ActionHandler(1, manager, SyncController.class, "bonded", "bonded(Ljava/lang/String;)Z", 0, (byte) 1));
                // Recovery proceeds only when the type is TECNO, the address is bonded and no
                // devices are stored. Any other combination publishes a failure.
                if (recovering && (manager.type != ConnectionType.TECNO || !manager.isBonded(normalized) || !((Collection) manager.badgeState.devices()).isEmpty())) {
                    manager.publish(new BindingSnapshot(normalized, BindingState.FAILED, null, "Binding recovery unavailable", 4));
                    return;
                }
                Iterable devices = (Iterable) manager.badgeState.devices();
                // Any stored device that fails ObjectUtils.i against this address blocks pairing. An empty
                // collection, or only matching entries, lets it through.
                if (!(devices instanceof Collection) || !((Collection) devices).isEmpty()) {
                    Iterator it = devices.iterator();
                    while (it.hasNext()) {
                        if (ObjectUtils.i((String) it.next(), normalized)) {
                            continue;
                        }
                        manager.publish(new BindingSnapshot(normalized, BindingState.FAILED, null, "Unbind the current device before pairing another", 4));
                        return;
                    }
                }
                // Storing the request as activeRequest before any flow starts makes a concurrent
                // run return at the earlier activeRequest check.
                manager.pending.remove(normalized);
                ConnectionRequest request = manager.connector.buildRequest(normalized);
                manager.activeRequest = request;
                id.element = request.id;
                // The restore id is set only for recovery; an ordinary pairing clears it to null.
                manager.setRestoreId(recovering ? request.id : null);
                // Any existing connection for this address is removed and its stream closed before
                // the new flow begins.
                ConnectionRecord record = (ConnectionRecord) manager.connections.remove(normalized);
                if (record != null) {
                    record.stream.close();
                }
                if (manager.canAssociate()) {
                    manager.publish(new BindingSnapshot(normalized, BindingState.ASSOCIATING, request.id, null, 8));
                    Handler uiHandler = manager.uiHandler;
                    ReadyCheck readyCheck = new ReadyCheck(manager, request, (byte) 0);
                    AddressCallback addressCallback = new AddressCallback(manager, normalized, (byte) 1);
                    LambdaDispatcher dispatcher = new LambdaDispatcher(manager, request, normalized, (byte) 0);
                    SelectionCallback selectionCallback = new SelectionCallback(manager, request, (byte) 0);
                    PairingFlow pairing = new PairingFlow(activity, normalized, uiHandler, readyCheck, addressCallback, dispatcher, selectionCallback);
                    manager.setScanHandle(pairing);
                    pairing.start();
                } else if (manager.type == ConnectionType.TECNO) {
                    manager.startTecno(request);
                } else {
                    manager.startDefault(request);
                }
            } catch (Exception e) {
                // activeRequest may already have been set by this run. If so, its link is closed
                // by id; if the failure happened earlier, it may be null.
                ConnectionRequest request = manager.activeRequest;
                if (request != null) {
                    manager.closeLink(request.id);
                }
                // The failure message is the exception's simple class name, not its message text.
                manager.publish(new BindingSnapshot(normalized, BindingState.FAILED, null, e.getClass().getSimpleName(), 4));
            }
        } finally {
            // This is posted on every path, including the early returns and the failures above.
            manager.handler.post(new DeferredAction(callback, id, (byte) 2));
        }
    }
}
