/*
 * Drives one GATT connection to a badge. subscribeNotifications finds the badge service and turns
 * on notifications or indications, while writes come in through queueWrite or writeBytes and other
 * operations through enqueue. Accepted operations sit in opQueue, and processNext runs them
 * strictly one at a time, tracking the running one in currentOp and arming a 3000 ms timeout.
 * onWriteResult completes reads and triggers the next dispatch. Failures route to endWithStatus,
 * which closes the client, aborts pending work and tells the repository whether to release,
 * reconnect or retry the device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * GATT client for a badge device: enables notifications on the badge service and runs
 * characteristic reads and writes one at a time from a bounded queue, each with a timeout.
 */
public final class GattClient implements Closeable {

    /**
     * Fixed UUIDs, assigned in the static block at the end, that subscribeNotifications uses to
     * find the service, its write and notify characteristics, and the descriptor written to enable
     * updates.
     */
    public static final UUID SERVICE_UUID;
    public static final UUID WRITE_CHAR_UUID;
    public static final UUID NOTIFY_CHAR_UUID;
    public static final UUID DESCRIPTOR_UUID;

    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic writeCharacteristic;
    public final Handler handler;
    public final ReadyCheck readyCheck;
    public final ConnectionContext connectionContext;

    public boolean ready;     // operations may be queued
    public boolean busy;      // blocks queuing and dispatch
    public boolean active;
    /**
     * Set only by close; once true, processNext and enqueue take no more work and endWithStatus
     * returns at once.
     */
    public boolean closed;
    /**
     * The operation in flight. While non-null, processNext starts nothing else; onWriteResult
     * clears it for reads and close aborts it.
     */
    public GattOperation currentOp;
    public final ArrayDeque opQueue = new ArrayDeque();
    private static final int MAX_QUEUE = 32; // queue depth limit
    public final MtuState mtuState = new MtuState((byte) 0);
    private static final int MIN_ATT = 23;   // default ATT MTU

    public final TimeoutTask connectTimeout = new TimeoutTask(this, (byte) 0);
    /**
     * Posted 3000 ms after each operation or descriptor write starts, and removed when a read
     * completes or the client closes.
     */
    public final TimeoutTask opTimeout = new TimeoutTask(this, (byte) 1);

    public final GattCallback gattCallback = new GattCallback(this);

    public GattClient(Context context, BluetoothDevice device, Handler handler,
            ReadyCheck readyCheck,
            ConnectionContext connectionContext) {
        this.device = device;
        this.handler = handler;
        this.readyCheck = readyCheck;
        this.connectionContext = connectionContext;
        // Starting at the minimum MTU limits queueWrite to 20-byte payloads (23 - 3) until
        // mtuState.mtu is raised.
        mtuState.mtu = MIN_ATT;
    }

    //region Write API
    /** Default-argument entry point: bit 4 of {@code mask} selects the default condition. */
    public static void writeBytes(GattClient client, byte[] data, ValueCallback callback, Action canRun, int mask) {
        // When mask has the value 4 set, canRun is replaced by a DefaultCondition: mask 4 ignores
        // canRun and mask 0 uses it. Writes from here always pass noResponse false.
        client.queueWrite((mask & 4) != 0 ? new DefaultCondition((byte) 1) : canRun, callback, false, data);
    }
    //endregion

    //region Internal: Queue scheduling

    public void processNext() {
        // Only one operation may be in flight, so nothing starts while currentOp is set.
        if (currentOp != null || opQueue.isEmpty()) return;
        if (closed) return;
        if (busy) return;
        // A failed readiness check tears down the whole connection with -8 rather than just
        // skipping this dispatch.
        if (!((Boolean) readyCheck.invoke())) { endWithStatus(-8); return; }
        // Drop queued operations whose condition no longer holds
        while(!opQueue.isEmpty()) {
            GattOperation op = (GattOperation) opQueue.getFirst();
            boolean valid;
            // A condition that throws counts as false, so that operation is aborted rather than
            // left blocking the head of the queue.
            try { valid = (Boolean) op.condition().invoke(); } catch (Throwable e) { valid = false; }
            if (valid) break;
            try { ((GattOperation) opQueue.removeFirst()).abort(); } catch (Throwable ignore) {}
        }

        // With gatt null, the head operation stays queued and nothing is dispatched.
        if (!opQueue.isEmpty() && gatt != null) {
            GattOperation op = ((GattOperation) opQueue.removeFirst());

            // Select characteristic
            BluetoothGattCharacteristic c = null;
            if (op instanceof WriteOperation) {
                 c = writeCharacteristic;
            } else if (op instanceof ReadOperation) {
                var ro = ((ReadOperation) op);
                var svc = gatt.getService(ro.service);
                c = (svc != null) ? svc.getCharacteristic(ro.characteristic) : null;
            } else { ErrorReporter2.unreachable(); return; }
            // An operation whose characteristic cannot be resolved is aborted on its own, and
            // dispatch moves on to the next one.
            if (c == null) { try { op.abort(); } catch (Throwable ignore) {} processNext(); return; }

            // currentOp is set before the call, so a failed start that goes through endWithStatus
            // and close also aborts this operation.
            currentOp = op;
            boolean ok;
            final boolean wantNoResp = (op instanceof WriteOperation) && ((WriteOperation) op).noResponse;
            final boolean canWrite = (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
            // No-response is used when requested or when the characteristic lacks PROPERTY_WRITE.
            // For example, noResponse false on a characteristic that only allows
            // write-without-response still gets WRITE_TYPE_NO_RESPONSE.
            final int writeType = (wantNoResp || !canWrite) ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
            try {
                if (op instanceof ReadOperation) {
                    ok = gatt.readCharacteristic(c);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ok = gatt.writeCharacteristic(c, ((WriteOperation) op).data, writeType) == BluetoothStatusCodes.SUCCESS;
                } else {
                    c.setValue(((WriteOperation) op).data);
                    c.setWriteType(writeType);
                    ok = gatt.writeCharacteristic(c);
                }
            } catch (SecurityException se) { ok = false; }
            if (!ok) { endWithStatus(-7); return; }

            handler.removeCallbacks(opTimeout);
            // Removing before posting keeps at most one pending operation timeout.
            handler.postDelayed(opTimeout, 3000L);
        }
    }

    public void onWriteResult(BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        // Only reads are completed here; a callback arriving while any other operation is current
        // is ignored.
        ReadOperation op = (currentOp instanceof ReadOperation) ? (ReadOperation)currentOp : null;
        if (op == null) return;

        // Both the characteristic and service UUIDs must match the pending read, so a callback for
        // another characteristic cannot complete it.
        if (!Objects.equals(characteristic.getUuid(), op.characteristic)) return;
        BluetoothGattService svc = characteristic.getService();
        UUID service = svc != null ? svc.getUuid() : null;
        if (!Objects.equals(service, op.service)) return;

        handler.removeCallbacks(opTimeout);
        currentOp = null;
        // The caller gets null on a nonzero status or when shouldDeliver returns false. Exceptions
        // from the callback are swallowed so dispatch continues.
        try { op.callback.invoke(status != 0 || !((Boolean) op.shouldDeliver.invoke()) ? null : value); } catch (Throwable ignore) {}

        // These statuses close the connection. endWithStatus treats the same values as
        // release-only, with 22 released only when this is not the active request.
        if (status == 5 || status == 15 || status == 85 || status == 22) {
            endWithStatus(status);
            return;
        }
        // Any other status, success included, moves on to the next queued operation.
        processNext();
    }
    //endregion

    //region External I/O hook
    public void queueWrite(Action canRun, ValueCallback callback, boolean noResponse, byte[] data) {
        // The payload limit is the MTU minus 3, capped at 512: MTU 23 allows 20 bytes and MTU 517
        // allows 512.
        int maxWrite = Math.min(512, mtuState.mtu - 3);
        // Empty or oversized data is refused with callback false and never reaches the queue.
        if (data.length <1 || data.length > maxWrite) {
            Log.w("BadgeGatt", "write rejected length=" + data.length + " maxWrite=" + maxWrite);
            callback.invoke(false);
            return;
        }
        enqueue(new WriteOperation(canRun, callback, noResponse,
                Arrays.copyOf(data, data.length))); // defensive copy of the caller's buffer
    }

    @Override
    public final void close() {
        // The closed flag makes repeated calls return at once.
        if (closed) return;
        closed = true;
        active = false;
        ready = false;
        handler.removeCallbacks(connectTimeout);
        handler.removeCallbacks(opTimeout);
        var g = gatt;
        // gatt is cleared before disconnecting, so processNext then sees null and dispatches
        // nothing more.
        gatt = null;
        if (g != null) {
            try { g.disconnect(); } catch (Throwable ignore) {}
            try { g.close(); } catch (Throwable ignore) {}
        }
        // The in-flight and all queued operations are aborted so each caller gets a result; errors
        // from abort are ignored.
        try { if (currentOp != null) currentOp.abort(); } catch (Throwable ignore) {}
        currentOp = null;
        while (!opQueue.isEmpty()) { try { ((GattOperation) opQueue.removeFirst()).abort(); } catch (Throwable ignore) {} }
    }
    //endregion

    public void runOnHandler(BluetoothGatt gatt, Action callback) {
        // Posts the gatt and callback to the handler as a DispatchTask2 instead of running them on
        // the calling thread.
        handler.post(new DispatchTask2(
                this,
                gatt,
                callback,
                (byte) 3));
    }

    public void subscribeNotifications(BluetoothGatt g) {
        var svc = g.getService(SERVICE_UUID);
        writeCharacteristic = (svc != null) ? svc.getCharacteristic(WRITE_CHAR_UUID) : null;
        BluetoothGattCharacteristic notify = (svc != null) ? svc.getCharacteristic(NOTIFY_CHAR_UUID) : null;
        BluetoothGattDescriptor cccd = notify != null ? notify.getDescriptor(DESCRIPTOR_UUID) : null;

        if (writeCharacteristic == null || notify == null || cccd == null ||
                !g.setCharacteristicNotification(notify, true)) {
            // A missing service, characteristic or descriptor, or a refused notification enable,
            // ends the connection with -3.
            endWithStatus(-3); return;
        }
        // Prefer notifications, fall back to indications
        final int props = notify.getProperties();
        // Notification is chosen when the characteristic supports it; otherwise indication is
        // used.
        final byte[] value = (props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 ?
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;

        boolean ok;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ok = g.writeDescriptor(cccd, value) == BluetoothStatusCodes.SUCCESS;
        else { cccd.setValue(value); ok = g.writeDescriptor(cccd); }
        // A descriptor write that fails to start ends with -4. One that starts arms the same 3000
        // ms opTimeout used for operations.
        if (!ok) { endWithStatus(-4); return; }
        handler.removeCallbacks(opTimeout);
        handler.postDelayed(opTimeout, 3000L);
    }
    public void enqueue(GattOperation op) {
        // Reject when not ready, closed, busy or the queue is full
        if (!ready || closed || busy || !((Boolean) readyCheck.invoke())|| opQueue.size() >= MAX_QUEUE) {
            op.abort();
            return;
        }
        opQueue.add(op);
        processNext();
    }

    /**
     * Closes the connection and reports the final status to the repository: releases the device,
     * restarts the active request, or records the failure and schedules a retry.
     */
    public void endWithStatus(int status) {
        // Because close sets closed first, only the first terminal status is reported.
        if (closed) return;
        close();
        ConnectionRequest token = (ConnectionRequest) connectionContext.request;
        AppRepository repository = (AppRepository) connectionContext.repository;
        ConnectionRecord current = (ConnectionRecord) repository.connections.get(token.deviceKey);
        // Everything below runs only while the repository's record for this device still belongs
        // to this request, so a client whose record has been replaced changes nothing.
        if (Objects.equals(current == null ? null : current.request, token)) {
            repository.connections.remove(token.deviceKey);
            Long at = (Long) repository.attemptTimes.remove(token.deviceKey);
            // The cached device is dropped only when the attempt began over 30 s ago: an attempt
            // started at 10000 ms and ending at 45000 ms removes it.
            if (at != null && SystemClock.elapsedRealtime() - at > 30000L) { repository.cachedDevices.remove(token.deviceKey);
        }
        boolean alreadyActive = Objects.equals(repository.activeRequest, token);
        // Statuses 5, 15 and 85 always release the device. Status 22 releases it only when this
        // request is not the active one; otherwise it falls through to reconnect.
        boolean releaseOnly = status == 5 || status == 15 ||
                status == 85 || (status == 22 && !alreadyActive);
        if(releaseOnly) repository.releaseDevice(token.deviceKey, false, false);
        else {
            // The active request is reconnected at once instead of going through the retry queue.
            if(Objects.equals(repository.activeRequest, token)) repository.reconnect(token.association);
            else {
                repository.updateSnapshot(new BindingSnapshot(token.deviceKey, BindingState.IDLE, null, StringFormatter.withPrefix(status, "GATT:"), 4));
                repository.logEvent(token.deviceKey,"gatt-ended", "status=" + status);
                RetryQueue retryQueue = repository.retryQueue;
                boolean retry;
                synchronized (retryQueue) {
                    // The retry queue is offered the token under its own lock, and a retry is
                    // scheduled only if the queue accepts it.
                    retry = retryQueue.offer(token);
                }
                if(retry) {
                    // The retry runs 2000 ms later on uptimeMillis time and is tagged with
                    // retryToken, so pending retries can be cancelled by that token.
                    repository.handler.postAtTime(new ConnectionTask(
                            repository, token, (byte) 1
                    ), repository.retryToken, SystemClock.uptimeMillis() + 2000L);
            }
        }
    }
    }
    }

    static { SERVICE_UUID = UUID.fromString("6e40fff0-b5a3-f393-e0a9-e50e24dcca9e");
        WRITE_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
        NOTIFY_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
        DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"); }
}
