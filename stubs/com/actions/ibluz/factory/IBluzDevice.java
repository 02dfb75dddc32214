package com.actions.ibluz.factory;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the IBluzDevice interface of the Actions Bluetooth SDK (com.actions.ibluz): a badge
 * link that connects over GATT, finds the data service and exposes it as a byte stream (getIO).
 * Only the calls the app makes are here.
 */
public interface IBluzDevice {

    /** Told when the GATT link comes up (with its handle) or fails. */
    interface OnConnectStateListener {
        void onEdrConnectSuccess(BluetoothGatt gatt);

        void onConnectFail();
    }

    /** Told when the data service and its FIFO characteristics are ready, or could not be found. */
    interface OnServiceConnectListener {
        void onServiceConnected();

        void onServiceConnectFail();
    }

    /** Keys keyConfigurationUUID, keyServiceUUID, keyReadCharacteristicUUID, keyWriteCharacteristicUUID. */
    void setUUID(Map<String, UUID> uuidMap);

    void setOnConnectStateListener(OnConnectStateListener listener);

    void setOnServiceConnectListener(OnServiceConnectListener listener);

    void connect(BluetoothDevice device);

    void cancelDiscovery();

    /** The byte stream over the connected service. */
    IBluzIO getIO();

    /** Marks a transfer as running; the write chunk size is not changed while one runs. */
    void setIsRunning(boolean running);

    /** Disconnects and drops the listeners. */
    void release();
}
