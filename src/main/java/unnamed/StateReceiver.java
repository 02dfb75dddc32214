package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.app.Activity;

/**
 * The app's system-broadcast receiver; kind says whose and what it does:
 * 0 the repository (adapter, bond and ACL changes: per-device ones go to the repository handler
 * as DispatchTask2 kind 2, the rest make it re-check its presence scanner), 3 the camera bridge (screen off ends it),
 * 4 the main screen (Bluetooth, bond, Wi-Fi or location changes refresh it and may start a
 * scan), 5 the network monitor (connectivity changes re-read the network type), 6 a
 * BluetoothBonder (bond state of its device).
 */
public final class StateReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public StateReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public StateReceiver(AppRepository repository) {
        this(repository, (byte) 0);
    }

    /** The device a Bluetooth broadcast is about, on every API level. */
    @SuppressWarnings("deprecation")
    public static BluetoothDevice deviceOf(Intent intent) {
        return (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                AppRepository repository = (AppRepository) owner;
                BluetoothDevice device = deviceOf(intent);
                if (device != null) {
                    repository.handler.post(new DispatchTask2(repository, device, intent, (byte) 2));
                } else {
                    repository.handler.post(() -> repository.refreshScanner(true));
                }
                return;
            }
            case 3: {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((Activity) owner).finish();
                }
                return;
            }
            case 4: {
                // The main screen refreshes itself first, so a scan it starts reads the current
                // list state.
                ((BroadcastOwner) owner).onStateBroadcast(context, intent);
                return;
            }
            case 5: {
                ((BroadcastOwner) owner).onStateBroadcast(context, intent);
                return;
            }
            case 6: {
                BluetoothBonder bonder = (BluetoothBonder) owner;
                if (!BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                    return;
                }
                BluetoothDevice device = deviceOf(intent);
                if (device == null || !bonder.device.getAddress().equalsIgnoreCase(device.getAddress())) {
                    return;
                }
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                if (state == BluetoothDevice.BOND_BONDING) {
                    bonder.bondPending = true;
                } else if (state == BluetoothDevice.BOND_BONDED) {
                    bonder.complete(true);
                } else if (state == BluetoothDevice.BOND_NONE && bonder.bondPending) {
                    // Falling back to no bond after bonding started means it failed.
                    bonder.complete(false);
                }
                return;
            }
            default:
                throw new IllegalStateException("StateReceiver kind " + kind + " has no receiver body");
        }
    }
}
