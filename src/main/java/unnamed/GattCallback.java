package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import java.util.Objects;

/**
 * GattClient's link callbacks. Each is handed to the client's handler (runOnHandler), so the
 * queue is only touched on that thread, and is ignored there once the client is closed or holds
 * another gatt. The link comes up in steps: connected, MTU raised, services discovered,
 * notifications enabled (descriptor written); then the client is ready and its connection
 * context is told.
 */
public final class GattCallback extends BluetoothGattCallback {
    /** The MTU asked for once connected; the badge may grant less. */
    public static final int REQUESTED_MTU = 247;

    public final GattClient client;

    public GattCallback(GattClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Camera control and other GATT listeners of the repository hear every state change.
        client.connectionContext.repository.dispatchConnectionState(gatt, status, newState);
        client.runOnHandler(gatt, () -> {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                client.handler.removeCallbacks(client.connectTimeout);
                client.active = true;
                // Service discovery follows the MTU answer; without an MTU exchange it starts now.
                if (!gatt.requestMtu(REQUESTED_MTU) && !gatt.discoverServices()) {
                    client.endWithStatus(-6);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A clean disconnect reports 0 as status; it still ends the link.
                client.endWithStatus(status != BluetoothGatt.GATT_SUCCESS ? status : -9);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        client.runOnHandler(gatt, () -> {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                client.mtuState.mtu = mtu;
            }
            if (!client.ready && !gatt.discoverServices()) {
                client.endWithStatus(-6);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        client.runOnHandler(gatt, () -> {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                client.subscribeNotifications(gatt);
            } else {
                client.endWithStatus(status);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        client.runOnHandler(gatt, () -> {
            if (client.ready || !Objects.equals(descriptor.getUuid(), GattClient.DESCRIPTOR_UUID)) {
                return kotlin.Unit.INSTANCE;
            }
            client.handler.removeCallbacks(client.opTimeout);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                client.endWithStatus(status);
                return kotlin.Unit.INSTANCE;
            }
            client.ready = true;
            client.connectionContext.invoke();
            client.processNext();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        client.runOnHandler(gatt, () -> {
            client.onWriteResult(characteristic, value, status);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] value = characteristic.getValue();
        onCharacteristicRead(gatt, characteristic, value != null ? value : new byte[0], status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        client.runOnHandler(gatt, () -> {
            if (!(client.currentOp instanceof WriteOperation)
                    || !Objects.equals(characteristic.getUuid(), GattClient.WRITE_CHAR_UUID)) {
                return kotlin.Unit.INSTANCE;
            }
            WriteOperation op = (WriteOperation) client.currentOp;
            client.handler.removeCallbacks(client.opTimeout);
            client.currentOp = null;
            try {
                op.complete(status == BluetoothGatt.GATT_SUCCESS);
            } catch (Throwable ignore) {
                // the caller's callback must not break the queue
            }
            if (status == 5 || status == 15 || status == 85 || status == 22) {
                client.endWithStatus(status);
            } else {
                client.processNext();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (!Objects.equals(characteristic.getUuid(), GattClient.NOTIFY_CHAR_UUID)) {
            return;
        }
        byte[] copy = value.clone();
        client.runOnHandler(gatt, () -> {
            client.connectionContext.repository.dispatchNotification(gatt.getDevice().getAddress(), copy);
            client.connectionContext.deliver(copy);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value != null) {
            onCharacteristicChanged(gatt, characteristic, value);
        }
    }
}
