package com.actions.ibluz.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Stand-in for the badge's side of the Actions SDK OTA link (the device is not rebuilt): the GATT
 * data service it offers (a write FIFO and a notifying read FIFO with its configuration
 * descriptor) and a badge that takes a firmware image over it and acknowledges each frame.
 *
 * It sits between a GATT handle and the SDK's callback: put it in place of the callback the link
 * registered (under Robolectric, ShadowBluetoothGatt.setGattCallback(new BadgeOtaPeer(
 * shadow.getGattCallback(), service, block))) after offering buildService() to discovery. Every
 * callback goes on to the SDK; bytes written to the write FIFO are read as frames first, and each
 * answer is notified on the read FIFO.
 *
 * Frames (big-endian): type u8, payload length u16, payload. START (1): image length u32, CRC-32
 * u32, version text; DATA (2): offset u32, bytes; END (3): CRC-32 u32. Answer: type | 0x80,
 * status u8 (0 accepted), value u32 (START: the largest DATA block taken; DATA: the next offset
 * expected; END: the length verified).
 *
 * The badge keeps the version it was sent: once an image is verified, the firmware revision the
 * badge reports on its main link (reportsVersionOn) is that version.
 */
public final class BadgeOtaPeer extends BluetoothGattCallback {
    private static final String TAG = "BadgeOtaPeer";

    public static final UUID SERVICE = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID READ_FIFO = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID WRITE_FIFO = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothGattCallback sdk;
    private final BluetoothGattCharacteristic readFifo;
    private final int blockSize;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int expectedLength = -1;
    private int expectedCrc;
    private String version;
    private volatile boolean restarting;
    private int frames;
    private BluetoothGattCharacteristic revision;

    /** The OTA data service as the badge offers it. */
    public static BluetoothGattService buildService() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE_FIFO,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(READ_FIFO,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(read);
        return service;
    }

    /**
     * @param sdk the link's own callback, told everything as before
     * @param service the service offered to discovery (its read FIFO carries the answers)
     * @param blockSize the largest DATA block this badge takes
     */
    public BadgeOtaPeer(BluetoothGattCallback sdk, BluetoothGattService service, int blockSize) {
        this.sdk = sdk;
        this.readFifo = service.getCharacteristic(READ_FIFO);
        this.blockSize = blockSize;
    }

    /** The badge's firmware revision characteristic (device information), set to each verified version. */
    public BadgeOtaPeer reportsVersionOn(BluetoothGattCharacteristic revision) {
        this.revision = revision;
        return this;
    }

    /** The image received so far (the whole image once the END frame was accepted). */
    public synchronized byte[] receivedImage() {
        return image.toByteArray();
    }

    /** The version text the START frame carried, null before one came. */
    public synchronized String version() {
        return version;
    }

    /** True once an image was verified and the badge would restart into it. */
    public boolean isRestarting() {
        return restarting;
    }

    /** Frames answered so far. */
    public synchronized int frameCount() {
        return frames;
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // The chunk is taken before the SDK hears of the write: the SDK sends its next chunk from
        // inside that callback, so the order of the chunks is kept.
        if (status == BluetoothGatt.GATT_SUCCESS && WRITE_FIFO.equals(characteristic.getUuid())) {
            byte[] value = characteristic.getValue();
            if (value != null) {
                receive(gatt, value.clone());
            }
        }
        sdk.onCharacteristicWrite(gatt, characteristic, status);
    }

    private void receive(BluetoothGatt gatt, byte[] chunk) {
        byte[] answer = null;
        synchronized (this) {
            incoming.write(chunk, 0, chunk.length);
            byte[] buffered = incoming.toByteArray();
            if (buffered.length >= 3) {
                int length = ((buffered[1] & 0xFF) << 8) | (buffered[2] & 0xFF);
                if (buffered.length >= 3 + length) {
                    incoming.reset();
                    incoming.write(buffered, 3 + length, buffered.length - 3 - length);
                    answer = handle(buffered[0] & 0xFF, Arrays.copyOfRange(buffered, 3, 3 + length));
                    frames++;
                }
            }
        }
        if (answer != null) {
            readFifo.setValue(answer);
            sdk.onCharacteristicChanged(gatt, readFifo);
        }
    }

    private byte[] handle(int type, byte[] payload) {
        ByteBuffer in = ByteBuffer.wrap(payload);
        switch (type) {
            case 1: {
                if (payload.length < 8) {
                    return answer(type, 2, 0);
                }
                expectedLength = in.getInt();
                expectedCrc = in.getInt();
                version = new String(payload, 8, payload.length - 8, java.nio.charset.StandardCharsets.UTF_8);
                image.reset();
                restarting = false;
                Log.i(TAG, "image of " + expectedLength + " bytes, version " + version);
                return answer(type, 0, blockSize);
            }
            case 2: {
                if (expectedLength < 0 || payload.length < 4) {
                    return answer(type, 3, 0);
                }
                int offset = in.getInt();
                int length = payload.length - 4;
                // A block that is not the next one, or too long, is not stored; the answer names
                // the offset still expected.
                if (offset == image.size() && length <= blockSize && offset + length <= expectedLength) {
                    image.write(payload, 4, length);
                }
                return answer(type, 0, image.size());
            }
            case 3: {
                CRC32 crc = new CRC32();
                crc.update(image.toByteArray());
                boolean ok = payload.length >= 4 && in.getInt() == expectedCrc
                        && (int) crc.getValue() == expectedCrc && image.size() == expectedLength;
                restarting = ok;
                if (ok && revision != null) {
                    revision.setValue(version);
                }
                return answer(type, ok ? 0 : 4, image.size());
            }
            default:
                return answer(type, 0xFF, 0);
        }
    }

    private static byte[] answer(int type, int status, int value) {
        return ByteBuffer.allocate(6).put((byte) (type | 0x80)).put((byte) status).putInt(value).array();
    }

    // Everything else goes on to the SDK unchanged.

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        sdk.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        sdk.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        sdk.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        sdk.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        sdk.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        sdk.onDescriptorRead(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        sdk.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        sdk.onReadRemoteRssi(gatt, rssi, status);
    }
}
