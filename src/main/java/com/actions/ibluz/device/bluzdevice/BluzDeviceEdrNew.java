/*
 * Connects over Bluetooth LE GATT to a device, finds a configured service with a read FIFO and a
 * write FIFO characteristic, and exchanges byte streams through them. The order of steps is
 * connect or connectEdr, then onConnectionStateChange, then service discovery or
 * connectServiceAndCharacteristic, then findServiceAndCharacteristic, then enableCCC. After that,
 * onDescriptorWrite requests an MTU, and onMtuChanged sets the outgoing chunk size. In normal
 * mode, outgoing bytes queue in a WriteDataBuffer and go out one chunk per completed write, and
 * notifications fill a ReadDataBuffer that the blocking read methods drain. In speed mode with an
 * OnBleListener set, bytes skip both buffers and go straight between the characteristic and the
 * listener. The service and characteristic UUIDs are static, so setUUID changes them for every
 * instance.
 */
package com.actions.ibluz.device.bluzdevice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.actions.ibluz.device.DataBuffer;
import com.actions.ibluz.device.IBluzGetMTUListener;
import com.actions.ibluz.device.scan.ScanState;
import com.actions.ibluz.device.scan.SimpleScanCallback;
import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.util.Utils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import unnamed.StringFormatter;
import unnamed.StringUtils;

public class BluzDeviceEdrNew extends BluzDeviceBase {
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int DEFAULT_MTU = 512;
    private static final int MSG_CONNECTED = 1;
    private static final int MSG_DISCONNECTED = 2;
    private static final int MSG_FOUND = 3;
    private static final int MSG_SHOW_MESSAGE = 4;
    private static final int SCAN_TIMEOUT = 10000;
    /**
     * These UUIDs are static and can be replaced by setUUID, so a change made through one instance
     * applies to later discovery in all instances.
     */
    private static UUID CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static UUID SERVICE = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
    private static UUID CHARACTERISTIC_WRITE_FIFO = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
    private static UUID CHARACTERISTIC_READ_FIFO = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mCharacteristicReadFifo;
    private BluetoothGattCharacteristic mCharacteristicWriteFifo;
    private OnBleListener mListener;
    public IBluzGetMTUListener mMtuListener;
    private Timer mTimer;
    private String TAG = "BluzDeviceEdrNew";
    /**
     * Set to zero in connectEdr; no other shown code reads it.
     */
    private int mGattReConnectTime = 0;
    private DataBuffer.WriteDataBuffer mWriteBuffer = null;
    private DataBuffer.ReadDataBuffer mReadBuffer = null;
    private BluetoothDevice mDeviceEdr = null;
    /**
     * Counts the stress-mode reconnect attempts made after a disconnect. It is set back to zero on
     * a successful connection and when the attempts give up at 10.
     */
    private int mReTryTime = 0;
    /**
     * Set by connectServiceAndCharacteristic so that enableCCC reports the service as connected
     * itself, without waiting for onDescriptorWrite.
     */
    private boolean mIsConnectEdr = false;
    /**
     * Volatile because it is read on GATT callback threads as well as by the caller of write.
     */
    private volatile boolean mIsSpeed = false;
    /**
     * True only between connectEdr and closeNotify. onDescriptorWrite acts only while it is true,
     * so the descriptor write that closeNotify makes to disable notifications is ignored.
     */
    private volatile boolean mIsClose = false;
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(BluzDeviceEdrNew.this.TAG, "onConnectionStateChange() called with: gatt = [" + gatt + "], status = [" + status + "], newState = [" + newState + "]");
            gatt.getDevice();
            if (newState == 2) {
                if (BluzDeviceEdrNew.this.mConnectListener != null) {
                    BluzDeviceEdrNew.this.mReTryTime = 0;
                    BluzDeviceEdrNew.this.mReTryTime = 0;
                    BluzDeviceEdrNew.this.mConnectListener.onEdrConnectSuccess(gatt);
                } else {
                    Log.i(BluzDeviceEdrNew.this.TAG, "mConnectListener == null");
                    // When no connect listener is waiting, stress mode starts service discovery on
                    // the stored gatt itself, and onServicesDiscovered carries on from there.
                    if (BluzDeviceEdrNew.this.mIsStress) {
                        BluzDeviceEdrNew.this.mBluetoothGatt.discoverServices();
                    }
                }
            } else if (newState == 0) {
                Log.i(BluzDeviceEdrNew.this.TAG, "onConnectionStateChange mIsStress:" + BluzDeviceEdrNew.this.mIsStress);
                if (BluzDeviceEdrNew.this.mIsStress) {
                    Log.i(BluzDeviceEdrNew.this.TAG, "re connect time:" + BluzDeviceEdrNew.this.mReTryTime);
                    // Retry the GATT connection after a short delay, giving up after 10 attempts
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Log.w(BluzDeviceEdrNew.this.TAG, "gatt null or device mismatch");
                            if (BluzDeviceEdrNew.this.mReTryTime == 10) {
                                BluzDeviceEdrNew.this.mReTryTime = 0;
                                BluzDeviceEdrNew.this.closeNotify();
                                BluzDeviceEdrNew.this.disconnect();
                                return;
                            }
                            // Both the stored client and the callback's client are closed before
                            // connectGatt, because each connectGatt call creates a new client and
                            // the old ones would otherwise stay open.
                            if (BluzDeviceEdrNew.this.mBluetoothGatt != null) {
                                BluzDeviceEdrNew.this.mBluetoothGatt.close();
                            }
                            if (gatt != null) {
                                gatt.close();
                            }
                            BluzDeviceEdrNew.this.mReTryTime = BluzDeviceEdrNew.this.mReTryTime + 1;
                            BluzDeviceEdrNew.this.mBluetoothGatt = BluzDeviceEdrNew.this.mDeviceEdr.connectGatt(BluzDeviceEdrNew.this.mContext, false, BluzDeviceEdrNew.this.mGattCallback);
                        }
                    }, 1000);
                    return;
                }
                Log.i(BluzDeviceEdrNew.this.TAG, "Disconnected from GATT server.");
                if (BluzDeviceEdrNew.this.mConnectListener != null) {
                    BluzDeviceEdrNew.this.mConnectListener.onConnectFail();
                }
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.i(BluzDeviceEdrNew.this.TAG, "onServicesDiscovered status:" + status);
            // Status 0 is GATT_SUCCESS. Any other status reports failure to the service listener
            // without looking at the services.
            if (status == 0) {
                BluzDeviceEdrNew.this.findServiceAndCharacteristic(gatt);
                return;
            }
            Log.e(BluzDeviceEdrNew.this.TAG, "onServicesDiscovered received: " + status);
            BluzDeviceEdrNew.this.mServiceConnectListener.onServiceConnectFail();
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            super.onServiceChanged(gatt);
        }

        // Handles only a read of the read FIFO. The value goes to the speed listener alone and
        // never enters mReadBuffer.
        private void readCharacteristicSuccess(BluetoothGattCharacteristic characteristic) {
            if (StringUtils.areEqual(characteristic.getUuid().toString(), BluzDeviceEdrNew.this.mCharacteristicReadFifo.getUuid().toString())) {
                Log.i(BluzDeviceEdrNew.this.TAG, "readCharacteristicSuccess");
                byte[] data = characteristic.getValue();
                if (BluzDeviceEdrNew.this.mListener != null) {
                    BluzDeviceEdrNew.this.mListener.onDataRead(data);
                }
            }
        }

        private void writeCharacteristicSuccess(BluetoothGattCharacteristic characteristic) {
            if (!StringUtils.areEqual(characteristic.getUuid().toString(), BluzDeviceEdrNew.this.mCharacteristicWriteFifo.getUuid().toString())) {
                return;
            }
            // In speed mode with a listener, no-response writes were already reported in write().
            // Only writes of another type are reported here, once they complete, so each payload
            // reaches the listener once.
            if (BluzDeviceEdrNew.this.mListener == null || !BluzDeviceEdrNew.this.mIsSpeed) {
                // Outside speed mode, each completed write drives the buffer. The next chunk
                // is sent until the buffer reports its end, then next() moves on.
                if (BluzDeviceEdrNew.this.mWriteBuffer.isEnd()) {
                    BluzDeviceEdrNew.this.mWriteBuffer.next();
                    return;
                }
                Log.i(BluzDeviceEdrNew.this.TAG, "writeCharacteristic 2");
                BluzDeviceEdrNew.this.writeCharacteristic();
            } else if (characteristic.getWriteType() != 1) {
                BluzDeviceEdrNew.this.mListener.onDataWrite(characteristic.getValue());
            }
        }

        // Without a speed listener, a notification is queued in mReadBuffer: its length is
        // recorded and then its bytes are added, for read() to consume. With a listener, the bytes
        // go straight to it.
        public void readIndicator(BluetoothGattCharacteristic characteristic) {
            if (StringUtils.areEqual(characteristic.getUuid().toString(), BluzDeviceEdrNew.this.mCharacteristicReadFifo.getUuid().toString())) {
                Log.i(BluzDeviceEdrNew.this.TAG, "readIndicator");
                byte[] data = characteristic.getValue();
                if (BluzDeviceEdrNew.this.mListener == null) {
                    BluzDeviceEdrNew.this.mReadBuffer.add(data.length);
                    BluzDeviceEdrNew.this.mReadBuffer.write(data);
                    return;
                }
                BluzDeviceEdrNew.this.mListener.onDataRead(data);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Reads are handled only when a speed listener is set; otherwise they go to the base
            // callback.
            if (BluzDeviceEdrNew.this.mListener == null) {
                super.onCharacteristicRead(gatt, characteristic, status);
            } else if (status == 0) {
                readCharacteristicSuccess(characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i(BluzDeviceEdrNew.this.TAG, "onCharacteristicWrite: characteristic = [" + characteristic.getUuid() + "], status = [" + status);
            // Status 13 is treated as a completed write, the same as 0. mWriteListener is told how
            // many bytes were in the chunk before the buffer advances.
            if (status == 0 || status == 13) {
                Log.i(BluzDeviceEdrNew.this.TAG, "write success");
                if (BluzDeviceEdrNew.this.mWriteListener != null) {
                    BluzDeviceEdrNew.this.mWriteListener.onWriteSuccess(characteristic.getValue().length);
                }
                writeCharacteristicSuccess(characteristic);
                return;
            }
            Log.w(BluzDeviceEdrNew.this.TAG, "onCharacteristicWrite received: " + status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.i(BluzDeviceEdrNew.this.TAG, "onCharacteristicChanged: characteristic = [" + characteristic.getUuid() + "]");
            readIndicator(characteristic);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Returns early once closeNotify has cleared mIsClose, so the callback for disabling
            // notifications does not trigger the connection steps below.
            if (!BluzDeviceEdrNew.this.mIsClose) {
                return;
            }
            Log.d(BluzDeviceEdrNew.this.TAG, "onDescriptorWrite() called with: gatt = [" + gatt + "], descriptor = [" + descriptor + "], status = [" + status + "]");
            if (status == 0) {
                // The MTU step depends on the device's manufacturer and model. One manufacturer
                // keeps a fixed 20-byte chunk without any MTU request. Two specific models request
                // an MTU of 20. All other devices ask for high connection priority (1 is
                // CONNECTION_PRIORITY_HIGH) and an MTU of 512, which comes back through
                // onMtuChanged.
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                Log.v(BluzDeviceEdrNew.this.TAG, "android.os.Build.MANUFACTURER: " + manufacturer + " " + model);
                if ("Meizu".equals(manufacturer)) {
                    BluzDeviceEdrNew.this.mWriteBuffer.setWriteMaxLength(20);
                } else if ("Xiaomi".equals(manufacturer) && "Mi-4c".equals(model)) {
                    BluzDeviceEdrNew.this.mBluetoothGatt.requestMtu(20);
                } else if (!"QiKU".equals(manufacturer) || !"8692-M02".equals(model)) {
                    BluzDeviceEdrNew.this.mBluetoothGatt.requestConnectionPriority(1);
                    BluzDeviceEdrNew.this.mBluetoothGatt.requestMtu(512);
                } else {
                    BluzDeviceEdrNew.this.mBluetoothGatt.requestMtu(20);
                }
                // Blocks the callback thread for one second before the device is marked connected
                // and the service listener is told.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BluzDeviceEdrNew.this.mDeviceConnected = BluzDeviceEdrNew.this.mBluetoothDevice;
                BluzDeviceEdrNew.this.updateConnectionState(11);
                Log.i(BluzDeviceEdrNew.this.TAG, "onDescriptorWrite");
                BluzDeviceEdrNew.this.mServiceConnectListener.onServiceConnected();
                return;
            }
            Log.w(BluzDeviceEdrNew.this.TAG, "onDescriptorWrite received:" + status);
            BluzDeviceEdrNew.this.mServiceConnectListener.onServiceConnectFail();
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            Log.d(BluzDeviceEdrNew.this.TAG, "onMtuChanged() called with: gatt = [" + gatt + "], mtu = [" + mtu + "], status = [" + status + "]");
            // On success the chunk length is the MTU minus 5; for example, an MTU of 512 gives 507
            // bytes. On failure it stays at 20.
            int writeLength = 20;
            if (status == 0) {
                writeLength = mtu - 5;
                if (BluzDeviceEdrNew.this.mListener != null) {
                    BluzDeviceEdrNew.this.mListener.onWriteMtuChanged(writeLength);
                }
            }
            BluzDeviceEdrNew.this.mWriteMTU = writeLength;
            Log.v(BluzDeviceEdrNew.this.TAG, "onMtuChanged: " + writeLength);
            // While mIsRunning is set, mWriteMTU is still updated, but the write buffer keeps its
            // current chunk length and the MTU listener is not called.
            if (BluzDeviceEdrNew.this.mIsRunning) {
                Log.e(BluzDeviceEdrNew.this.TAG, "onMtuChanged is running!");
                return;
            }
            BluzDeviceEdrNew.this.mWriteBuffer.setWriteMaxLength(writeLength);
            Log.i(BluzDeviceEdrNew.this.TAG, "null mMtuListener:" + mtu);
            // The MTU listener gets the raw MTU, not the reduced chunk length.
            if (BluzDeviceEdrNew.this.mMtuListener != null) {
                Log.i(BluzDeviceEdrNew.this.TAG, "mMtuListener:" + mtu);
                BluzDeviceEdrNew.this.mMtuListener.getMtu(mtu);
            }
        }
    };
    /**
     * Forwards scan results to the discovery listener.
     */
    private SimpleScanCallback simpleScanCallback = new DeviceScanCallback();

    class MyTimerTask extends TimerTask {
        public MyTimerTask() {
        }

        @Override
        public void run() {
            // When run, stops the ongoing device discovery.
            Log.i(BluzDeviceEdrNew.this.TAG, "mScanCallback timeout");
            BluzDeviceEdrNew.this.cancelDiscovery();
        }
    }

    /**
     * Receives data in speed mode: bytes read or notified on the read FIFO, bytes written, and the
     * usable chunk length after an MTU change.
     */
    public interface OnBleListener {
        void onDataRead(byte[] data);

        void onDataWrite(byte[] data);

        void onWriteMtuChanged(int mtu);
    }

    /**
     * Handed to the WriteDataBuffer in the constructor. A call to onStart sends the first chunk,
     * and later chunks are sent from the write-completion callbacks.
     */
    class WriteStartCallback implements DataBuffer.WriteCallback {
        WriteStartCallback() {
        }

        @Override
        public void onStart() {
            Log.i(BluzDeviceEdrNew.this.TAG, "writeCharacteristic 1");
            BluzDeviceEdrNew.this.writeCharacteristic();
        }
    }

    class DeviceScanCallback extends SimpleScanCallback {
        DeviceScanCallback() {
        }

        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (BluzDeviceEdrNew.this.mDiscoveryListener == null) {
                Log.i(BluzDeviceEdrNew.this.TAG, "mDiscoveryListener == null");
            } else {
                // Every device found is passed to the discovery listener with a fixed second
                // argument of 1. Scan failures are ignored.
                BluzDeviceEdrNew.this.mDiscoveryListener.onFound(device, 1);
            }
        }

        @Override
        public void onScanFailed(ScanState rawScanState) {
        }
    }

    @Override
    public void closeNotify() {
        if (this.mBluetoothGatt != null) {
            if (this.mCharacteristicReadFifo != null) {
                Log.d(this.TAG, "read");
                // Cleared before the descriptor write so that the resulting onDescriptorWrite
                // callback returns early.
                this.mIsClose = false;
                BluetoothGattDescriptor descriptor = this.mCharacteristicReadFifo.getDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION);
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                this.mBluetoothGatt.writeDescriptor(descriptor);
                this.mBluetoothGatt.setCharacteristicNotification(this.mCharacteristicReadFifo, false);
            }
            if (this.mCharacteristicWriteFifo != null) {
                Log.d(this.TAG, "write");
                this.mBluetoothGatt.setCharacteristicNotification(this.mCharacteristicWriteFifo, false);
            }
        }
    }

    /**
     * The chunk length given to a speed listener before any MTU exchange. onMtuChanged overwrites
     * it.
     */
    private int mWriteMTU = DEFAULT_MTU;

    @Override
    public void onWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.i(this.TAG, "onCharacteristicWrite: characteristic = [" + characteristic.getUuid() + "], status = [" + status);
        if (status == 0 || status == 13) {
            Log.i(this.TAG, "write success");
            writeCharacteristicSuccess(characteristic);
            return;
        }
        Log.w(this.TAG, "onCharacteristicWrite received: " + status);
    }

    /**
     * A newly set listener is told the current chunk length at once, so it can size its writes
     * before the next MTU change.
     */
    public void setSpeedListener(OnBleListener l) {
        this.mListener = l;
        if (l != null) {
            this.mListener.onWriteMtuChanged(this.mWriteMTU);
        }
    }

    public void setSpeedMode(boolean boo) {
        this.mIsSpeed = boo;
    }

    /**
     * Each instance creates its read and write buffers here. The write buffer starts sending
     * through WriteStartCallback.
     */
    public BluzDeviceEdrNew(Context context, boolean isOpenSlidingWindow, boolean isStress) {
        super(context, isOpenSlidingWindow, isStress);
        Log.i(this.TAG, "Create");
        this.mReTryTime = 0;
        this.mBluetoothAdapter = ((BluetoothManager) this.mContext.getSystemService("bluetooth")).getAdapter();
        this.mReadBuffer = new DataBuffer.ReadDataBuffer();
        this.mWriteBuffer = new DataBuffer.WriteDataBuffer(new WriteStartCallback());
        this.mIsConnectEdr = false;
        this.mIsSpeed = false;
    }

    public BluzDeviceEdrNew(Context context) {
        this(context, false, false);
    }

    @Override
    public void connect() {
        super.connect();
        if (this.mBluetoothDevice == null) {
            Log.e("ble", "ble == null");
            return;
        }
        this.mDeviceEdr = this.mBluetoothDevice;
        connectEdr();
    }

    @Override
    public void connectEdr(BluetoothGatt gatt) {
        this.mBluetoothGatt = gatt;
        this.mDeviceEdr = this.mBluetoothGatt.getDevice();
        connectEdr();
    }

    @Override
    public void connectServiceAndCharacteristic(HashMap<String, UUID> hashMap, BluetoothGatt gatt, IBluzDevice.OnServiceConnectListener l) {
        this.mServiceConnectListener = l;
        if (gatt.getServices().isEmpty()) {
            this.mServiceConnectListener.onServiceConnectFail();
            return;
        }
        this.mIsConnectEdr = true;
        this.mBluetoothGatt = gatt;
        setUUID(hashMap);
        findServiceAndCharacteristic(gatt);
    }

    @Override
    public void disconnect() {
        Log.i(this.TAG, "disconnect!");
        if (this.mBluetoothGatt != null) {
            if (this.mConnectionListener != null && this.mDeviceConnected != null) {
                Log.i(this.TAG, "handleMessage: mConnectionListener");
                this.mConnectionListener.onDisconnected(this.mDeviceConnected);
                this.mDeviceConnected = null;
                updateConnectionState(13);
            }
            refreshDeviceCache(this.mBluetoothGatt);
            closeNotify();
            this.mBluetoothGatt.disconnect();
            this.mBluetoothGatt.close();
            this.mBluetoothGatt = null;
        }
        if (this.mDeviceA2dp != null) {
            // Falls back to whatever device the A2DP profile reports as connected when no GATT
            // device was recorded.
            BluetoothDevice device = this.mDeviceConnected;
            if (device == null) {
                device = this.mDeviceA2dp.getConnectedDevice();
            }
            this.mDeviceA2dp.disconnect(device);
        }
    }

    @Override
    public void setUUID(Map<String, UUID> uuidMap) {
        Log.i(this.TAG, "setUUID");
        int uuidNum = uuidMap.size();
        Iterator<Map.Entry<String, UUID>> ite = uuidMap.entrySet().iterator();
        for (int index = 0; index < uuidNum; index++) {
            Map.Entry<String, UUID> entry = ite.next();
            String key = entry.getKey();
            Log.i(this.TAG, "setUUID key:" + key);
            UUID value = entry.getValue();
            if (key.equals("keyConfigurationUUID")) {
                CLIENT_CHARACTERISTIC_CONFIGURATION = value;
                Log.d(this.TAG, "setUUID keyConfigurationUUID: " + value.toString());
            } else if (key.equals("keyServiceUUID")) {
                SERVICE = value;
                Log.d(this.TAG, "setUUID keyServiceUUID: " + value.toString());
            } else if (key.equals("keyReadCharacteristicUUID")) {
                CHARACTERISTIC_READ_FIFO = value;
                Log.d(this.TAG, "setUUID keyReadCharacteristicUUID: " + value.toString());
            } else if (key.equals("keyWriteCharacteristicUUID")) {
                CHARACTERISTIC_WRITE_FIFO = value;
                Log.d(this.TAG, "setUUID keyWriteCharacteristicUUID: " + value.toString());
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public int read() throws InterruptedException {
        Log.e(this.TAG, "read");
        byte[] data = new byte[1];
        read(data, 0, 1);
        int value = data[0] & 255;
        Log.e(this.TAG, "read res:" + value);
        return value;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws InterruptedException {
        StringBuilder builder = new StringBuilder("buffer len:");
        StringFormatter.append(builder, buffer.length, ";byteoffset:", byteOffset, ";byteCount:");
        Log.e(this.TAG, builder.append(byteCount).toString());
        int res = this.mReadBuffer.read(buffer, byteOffset, byteCount);
        Log.e(this.TAG, "read res = " + res);
        return res;
    }

    @Override
    public void readIndicator(BluetoothGattCharacteristic characteristic) {
        if (StringUtils.areEqual(characteristic.getUuid().toString(), this.mCharacteristicReadFifo.getUuid().toString())) {
            byte[] data = characteristic.getValue();
            this.mReadBuffer.add(data.length);
            this.mReadBuffer.write(data);
        }
    }

    @Override
    public short readShort() throws InterruptedException {
        byte[] data = new byte[2];
        read(data, 0, 2);
        return ByteBuffer.wrap(data).getShort();
    }

    @Override
    public int readInt() throws InterruptedException {
        byte[] data = new byte[4];
        read(data, 0, 4);
        return ByteBuffer.wrap(data).getInt();
    }

    /**
     * Ignores completions from any characteristic other than the write FIFO. When the buffer
     * reports its end it moves to the next entry; otherwise the next chunk is sent.
     */
    private void writeCharacteristicSuccess(BluetoothGattCharacteristic characteristic) {
        if (!StringUtils.areEqual(characteristic.getUuid().toString(), this.mCharacteristicWriteFifo.getUuid().toString())) {
            return;
        }
        if (this.mWriteBuffer.isEnd()) {
            this.mWriteBuffer.next();
            return;
        }
        Log.i(this.TAG, "writeCharacteristic 2");
        writeCharacteristic();
    }

    private void connectEdr() {
        Log.v(this.TAG, "connectEdr");
        // Setting mIsClose lets onDescriptorWrite finish the connection later. autoConnect is
        // false, so connectGatt makes a direct connection attempt.
        this.mIsClose = true;
        updateConnectionState(12);
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }
        String brand = Build.BRAND;
        this.mGattReConnectTime = 0;
        this.mBluetoothGatt = this.mDeviceEdr.connectGatt(this.mContext, false, this.mGattCallback);
    }

    // Calls the hidden BluetoothGatt.refresh() through reflection to clear the GATT cache
    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        Log.i(this.TAG, "清理gatt缓存");
        if (gatt != null) {
            try {
                Method localMethod = gatt.getClass().getMethod("refresh", null);
                if (localMethod != null) {
                    return ((Boolean) localMethod.invoke(gatt, null)).booleanValue();
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Turns on notifications in two places: locally through setCharacteristicNotification, and on
     * the peripheral by writing ENABLE_NOTIFICATION_VALUE to its configuration descriptor. Write
     * type 2 is WRITE_TYPE_DEFAULT.
     */
    private void enableCCC(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        Log.i(this.TAG, "enableCCC");
        characteristic.setWriteType(2);
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        Log.i(this.TAG, "enableCCC writeDescriptor");
        gatt.writeDescriptor(descriptor);
        if (this.mIsConnectEdr) {
            Log.i(this.TAG, "sleep");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.i(this.TAG, "service connected");
            updateConnectionState(11);
            this.mServiceConnectListener.onServiceConnected();
        }
    }

    /**
     * Takes the first service matching SERVICE that holds both FIFOs. The locals are reset for
     * each service, so both must come from the same one. If no service qualifies, the service
     * listener is told of failure.
     */
    private void findServiceAndCharacteristic(BluetoothGatt gatt) {
        List<BluetoothGattService> gattServices = gatt.getServices();
        for (BluetoothGattService gattService : gattServices) {
            BluetoothGattCharacteristic readCharacteristic = null;
            BluetoothGattCharacteristic writeCharacteristic = null;
            Log.i(this.TAG, "service uuid:" + gattService.getUuid().toString());
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            if (gattService.getUuid().equals(SERVICE)) {
                Log.e(this.TAG, "service.getUuid():" + gattService.getUuid());
                Log.e(this.TAG, "service" + SERVICE);
                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    Log.i(this.TAG, "read characteristic uuid:" + gattCharacteristic.getUuid().toString());
                    UUID uuid = gattCharacteristic.getUuid();
                    if (uuid.equals(CHARACTERISTIC_READ_FIFO)) {
                        this.mCharacteristicReadFifo = gattCharacteristic;
                        readCharacteristic = gattCharacteristic;
                    } else if (uuid.equals(CHARACTERISTIC_WRITE_FIFO)) {
                        // Write type 1 is WRITE_TYPE_NO_RESPONSE, the mode the write FIFO uses
                        // unless changed.
                        gattCharacteristic.setWriteType(1);
                        this.mCharacteristicWriteFifo = gattCharacteristic;
                        writeCharacteristic = gattCharacteristic;
                    }
                }
            }
            if (!(readCharacteristic == null || writeCharacteristic == null)) {
                Log.i(this.TAG, "write fifo type:" + this.mCharacteristicWriteFifo.getWriteType());
                Log.i(this.TAG, "read fifo type:" + this.mCharacteristicReadFifo.getWriteType());
                Log.i(this.TAG, "write fifi property:" + this.mCharacteristicWriteFifo.getProperties());
                Log.i(this.TAG, "read fifo property:" + this.mCharacteristicReadFifo.getProperties());
                enableCCC(readCharacteristic, gatt);
                return;
            }
        }
        this.mServiceConnectListener.onServiceConnectFail();
    }

    /**
     * Sends the next chunk from mWriteBuffer as one characteristic write. It does nothing until
     * both the gatt and the write FIFO exist. Completion arrives in onCharacteristicWrite, which
     * triggers the next chunk.
     */
    private void writeCharacteristic() {
        Log.v(this.TAG, "writeCharacteristic()");
        if (this.mBluetoothGatt == null || this.mCharacteristicWriteFifo == null) {
            Log.v(this.TAG, "gatt == null");
            return;
        }
        byte[] buffer = this.mWriteBuffer.getBuffer(true);
        Utils.printHexBuffer(this.TAG, buffer);
        Log.e(this.TAG, "writeCharacteristic buffer.length:" + buffer.length);
        this.mCharacteristicWriteFifo.setValue(buffer);
        this.mBluetoothGatt.writeCharacteristic(this.mCharacteristicWriteFifo);
    }

    @Override
    public void setMtu(int mtu) {
        this.mWriteBuffer.setWriteMaxLength(mtu);
    }

    public void setMtuListener(IBluzGetMTUListener l) {
        this.mMtuListener = l;
    }

    /**
     * Speed-mode direct write. It forces the no-response type each time, which is why write() then
     * reports the bytes to the listener at once.
     */
    private void writeCharacteristic(byte[] bytes) {
        if (this.mBluetoothGatt != null) {
            Utils.printHexBuffer(this.TAG, bytes);
            this.mCharacteristicWriteFifo.setWriteType(1);
            this.mCharacteristicWriteFifo.setValue(bytes);
            this.mBluetoothGatt.writeCharacteristic(this.mCharacteristicWriteFifo);
        }
    }

    @Override
    public void write(byte[] buffer) {
        Log.i(this.TAG, "ble write");
        if (this.mListener == null || !this.mIsSpeed) {
            if (!this.mWriteBuffer.add(buffer)) {
                Log.i(this.TAG, "too much command, dump:" + buffer.toString());
            }
        } else {
            if (this.mIsSpeed) {
                writeCharacteristic(buffer);
            }
            if (this.mCharacteristicWriteFifo.getWriteType() == 1) {
                this.mListener.onDataWrite(buffer);
            }
        }
    }
}
