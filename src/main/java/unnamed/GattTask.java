package unnamed;

import android.bluetooth.BluetoothGatt;

/**
 * A GATT callback's work, moved onto the client's handler thread (GattClient.runOnHandler). It is
 * ignored when the client was closed, is busy or holds another gatt by then; a failed ready check
 * ends the link with -8, and an exception from the work with -5.
 */
public final class GattTask implements Runnable {
    public final GattClient client;
    public final BluetoothGatt gatt;
    public final Action work;

    public GattTask(GattClient client, BluetoothGatt gatt, Action work, byte kind) {
        this.client = client;
        this.gatt = gatt;
        this.work = work;
    }

    @Override
    public void run() {
        if (client.closed || client.busy || gatt != client.gatt) {
            return;
        }
        if (!((Boolean) client.readyCheck.invoke())) {
            client.endWithStatus(-8);
            return;
        }
        try {
            work.invoke();
        } catch (Exception e) {
            client.endWithStatus(-5);
        }
    }
}
