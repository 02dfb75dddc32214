/*
 * Listens for device messages and requests on behalf of one BadgeFileExporter session. Messages
 * from other addresses, or arriving while the settings are inactive, are dropped. A message is
 * parsed as a type 62 frame first and as a type 57 frame only if that fails. Each accepted case
 * launches its own coroutine task in the session's scope with the shared settings.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import kotlin.ranges.IntRange;

// Handles incoming frames for the matching device address and hands them to the session.
public final class MessageHandler implements MessageCallback {

    public final BadgeFileExporter session;
    public final MediaTransaction settings;

    public MessageHandler(BadgeFileExporter session, MediaTransaction settings) {
        this.session = session;
        this.settings = settings;
    }

    @Override
    public final void onMessage(String address, byte[] bytes) {
        MediaTransaction settings = this.settings;
        // Both the address match and the active flag are required before any parsing.
        if (!address.equals(settings.getDeviceAddress()) || !settings.isActive()) return;

        UUID uuid = GattClient.NOTIFY_CHAR_UUID;
        // Once a type 62 frame parses, the method returns whatever its contents, so it is never
        // also tried as type 57.
        ReadResult status = ProtocolUtils.parseFrame(bytes, 62);
        if (status != null) {
            byte[] data = status.payload;
            // Requires a frame that did not fail, a payload of at least 6 bytes, and 1 in byte 0.
            if (!status.failed && data.length >= 6 && data[0] == 1) {
                // Bytes 2..5 must all be zero before the task is started.
                IntRange range = new IntRange(2, 5);
                Collection statusBytes;
                if (range.isEmpty()) {
                    statusBytes = gc1.W;
                } else {
                    byte[] copy = om.W(data, 2, range.getLast() + 1);
                    statusBytes = kotlin.collections.ArraysKt.asList(copy);
                }
                if (!statusBytes.isEmpty()) {
                    Iterator iterator = statusBytes.iterator();
                    while (iterator.hasNext()) {
                        if (((Number) iterator.next()).byteValue() != 0) {
                            return;
                        }
                    }
                }
                // The final-acked flag is read now and passed to the task by value.
                boolean acked = settings.getFinalAcked();
                BadgeFileExporter session = this.session;
                zi3.u(session.getScope(), null, null, new MediaGateTask(session, settings, data, acked, null), 3);
                return;
            }
            return;
        }
        ReadResult result57 = ProtocolUtils.parseFrame(bytes, 57);
        if (result57 != null) {
            // The pending reply may be absent; the log then shows expected=null, and the null slot
            // is passed to the task.
            BindingSnapshotReply slot = (BindingSnapshotReply) settings.getPendingReply().get();
            String hex = cg0.m0(om.p0(result57.payload, 16), "", null, null, new BadgeTimer((byte) 7), 30);
            settings.log("rx39 failed=" + result57.failed + " expected=" + (slot != null ? Integer.valueOf(slot.sub) : null) + " payload=" + hex);
            BadgeFileExporter session = this.session;
            CoroutineTask: {
                zi3.u(session.getScope(), null, null, new MediaCoroutine(session, settings, result57, slot, null, (byte) 4), 3);
            }
        }
    }

    @Override
    public final void onRequest(BindingSnapshot request) {
        // The request is only null-checked; the launched task receives the session and settings,
        // not the request.
        request.getClass();
        BadgeFileExporter session = this.session;
        zi3.u(session.getScope(), null, null, new TaskSuspendLambda(session, this.settings, null, (byte) 4), 3);
    }
}
