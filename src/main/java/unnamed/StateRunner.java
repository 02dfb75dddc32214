package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Iterator;

public final class StateRunner implements Runnable {
    public final byte variant;
    public final AppRepository manager;

    public StateRunner(AppRepository bluetoothConnectionManager, byte b) {
        this.variant = b;
        this.manager = bluetoothConnectionManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 refreshes, 1 tears everything down, any other registers receivers if needed
        // and updates state.
        switch (this.variant) {
            case 0:
                this.manager.refresh("manual-or-permission");
                return;
            case 1:
                AppRepository repository = this.manager;
                BadgePresenceScanner badgePresenceScanner = repository.presenceScanner;
                // Scanning stops and the presence state resets to INACTIVE before any link is
                // closed.
                badgePresenceScanner.stopScan();
                badgePresenceScanner.setRequestedAddresses(null);
                badgePresenceScanner.getStateFlow().setValue(new BackgroundPresenceState(PresenceStatus.INACTIVE));
                CoroutineLauncher.j(repository.scanJob, null);
                ConnectionRequest connectionRequest = repository.activeRequest;
                if (connectionRequest != null) {
                    repository.cancelOperation(connectionRequest.id);
                }
                DeviceLinkSession linkSession = repository.getDeviceLink();
                if (linkSession != null) {
                    linkSession.close();
                }
                BluetoothBonder bluetoothBonder = repository.bonder;
                if (bluetoothBonder != null) {
                    bluetoothBonder.close();
                }
                Iterator it = ArrayUtils.D0((Iterable) repository.connections.values()).iterator();
                while (it.hasNext()) {
                    ((ConnectionRecord) it.next()).connection.close();
                }
                // The map is cleared only after every connection in it has been closed.
                repository.connections.clear();
                Iterator it2 = ArrayUtils.D0(repository.gattClients).iterator();
                while (it2.hasNext()) {
                    ((GattClient) it2.next()).close();
                }
                repository.gattClients.clear();
                // Unregistering a receiver that was never registered throws, hence the flag check.
                if (repository.receiverRegistered) {
                    repository.appContext.unregisterReceiver(repository.stateReceiver);
                }
                // Pending handler work is dropped before the thread quits, so nothing runs on it
                // after teardown.
                repository.handler.removeCallbacksAndMessages(null);
                repository.handlerThread.quitSafely();
                return;
            default:
                AppRepository repository2 = this.manager;
                // Once released, this runner does nothing.
                if (!repository2.getReleased()) {
                    // Without permissions, or with receivers already set up, only the state is
                    // updated.
                    if (!repository2.hasPermissions() || repository2.receiversInitialized) {
                        repository2.updateState(false);
                    } else {
                        try {
                            if (!repository2.receiversInitialized) {
                                IntentFilter filter = new IntentFilter();
                                filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
                                filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                                filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
                                // TECNO devices listen for ACL disconnects instead of location
                                // mode changes.
                                if (repository2.connectionType == ConnectionType.TECNO) {
                                    filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
                                } else {
                                    filter.addAction("android.location.MODE_CHANGED");
                                }
                                int sdk = Build.VERSION.SDK_INT;
                                Context context = repository2.appContext;
                                StateReceiver receiver = repository2.stateReceiver;
                                // API 33 and later register through the overload that takes an
                                // export flag.
                                if (sdk >= 33) {
                                    // 2 is Context.RECEIVER_EXPORTED
                                    context.registerReceiver(receiver, filter, 2);
                                } else {
                                    context.registerReceiver(receiver, filter);
                                }
                                // Both flags are set only after registration succeeds, so a
                                // failure leaves them false and a later run retries.
                                repository2.receiverRegistered = true;
                                repository2.receiversInitialized = true;
                            }
                            repository2.refresh("runtime");
                            repository2.updateState(false);
                        } catch (Exception e) {
                            // Any failure is reported as a FAILED snapshot carrying the
                            // exception's simple class name, and the state update is skipped.
                            repository2.publish(new BindingSnapshot(null, BindingState.FAILED, null, e.getClass().getSimpleName(), 4));
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
