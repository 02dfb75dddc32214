package com.actions.ibluz.device.bluzdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.factory.IBluzIO;

import java.util.HashMap;
import java.util.UUID;

/**
 * Stand-in for BluzDeviceBase of the Actions Bluetooth SDK (com.actions.ibluz): the state and
 * listeners every badge link shares, and the IBluzDevice calls that do not depend on the link.
 * A link (BluzDeviceEdrNew) supplies the GATT work and the byte stream (it is its own IBluzIO).
 */
public abstract class BluzDeviceBase implements IBluzDevice, IBluzIO {
    /** Told once a write to the device completed, with its length. */
    public interface OnWriteListener {
        void onWriteSuccess(int length);
    }

    /** Told of each device a scan found. */
    public interface OnDiscoveryListener {
        void onFound(BluetoothDevice device, int type);
    }

    /** Told when a connected device goes away. */
    public interface OnConnectionListener {
        void onDisconnected(BluetoothDevice device);
    }

    /** An A2DP audio link to the same device, dropped with the data link. */
    public interface A2dpLink {
        BluetoothDevice getConnectedDevice();

        void disconnect(BluetoothDevice device);
    }

    protected final Context mContext;
    protected final boolean mIsOpenSlidingWindow;
    protected final boolean mIsStress;
    protected BluetoothAdapter mBluetoothAdapter;
    protected BluetoothDevice mBluetoothDevice;
    protected BluetoothDevice mDeviceConnected;
    protected A2dpLink mDeviceA2dp;
    protected IBluzDevice.OnConnectStateListener mConnectListener;
    protected IBluzDevice.OnServiceConnectListener mServiceConnectListener;
    protected OnWriteListener mWriteListener;
    protected OnDiscoveryListener mDiscoveryListener;
    protected OnConnectionListener mConnectionListener;
    protected volatile boolean mIsRunning;
    /** 11 connected, 12 connecting, 13 disconnected. */
    protected volatile int mConnectionState = 13;

    protected BluzDeviceBase(Context context, boolean isOpenSlidingWindow, boolean isStress) {
        this.mContext = context;
        this.mIsOpenSlidingWindow = isOpenSlidingWindow;
        this.mIsStress = isStress;
    }

    @Override
    public void setOnConnectStateListener(IBluzDevice.OnConnectStateListener listener) {
        this.mConnectListener = listener;
    }

    @Override
    public void setOnServiceConnectListener(IBluzDevice.OnServiceConnectListener listener) {
        this.mServiceConnectListener = listener;
    }

    @Override
    public void connect(BluetoothDevice device) {
        this.mBluetoothDevice = device;
        connect();
    }

    /** Starts connecting to mBluetoothDevice; a running discovery is stopped first. */
    public void connect() {
        cancelDiscovery();
    }

    @Override
    public void cancelDiscovery() {
        BluetoothAdapter adapter = this.mBluetoothAdapter;
        if (adapter == null) {
            return;
        }
        try {
            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        } catch (SecurityException denied) {
            Log.w("BluzDeviceBase", "cancelDiscovery not permitted", denied);
        }
    }

    @Override
    public IBluzIO getIO() {
        return this;
    }

    @Override
    public void setIsRunning(boolean running) {
        this.mIsRunning = running;
    }

    @Override
    public void release() {
        this.mIsRunning = false;
        disconnect();
        this.mConnectListener = null;
        this.mServiceConnectListener = null;
        this.mWriteListener = null;
        this.mDiscoveryListener = null;
        this.mConnectionListener = null;
    }

    protected void updateConnectionState(int state) {
        Log.i("BluzDeviceBase", "connection state " + this.mConnectionState + " -> " + state);
        this.mConnectionState = state;
    }

    public abstract void disconnect();

    public abstract void closeNotify();

    public abstract void connectEdr(BluetoothGatt gatt);

    public abstract void connectServiceAndCharacteristic(HashMap<String, UUID> uuids, BluetoothGatt gatt,
            IBluzDevice.OnServiceConnectListener listener);

    public abstract void onWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    public abstract void readIndicator(BluetoothGattCharacteristic characteristic);

    public abstract void setMtu(int mtu);
}
