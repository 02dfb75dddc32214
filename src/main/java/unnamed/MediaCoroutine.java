/*
 * Runs one of seven coroutine bodies in a single class, chosen by the variant byte. The bodies
 * finish the camera bridge activity when a request still matches, publish or recycle a loaded
 * thumbnail bitmap, start two pointer handlers, complete a pending device read, route a
 * media-channel reply to its waiting command, create a thumbnail file, or read a video's duration
 * and dimensions. Each instance carries up to four captured values in target, source, path and
 * extra, and what they mean depends on the variant. invoke builds a fresh copy through create,
 * which re-casts those values and calls the constructor for the same variant, then runs
 * invokeSuspend on the copy with the Unit held in ha5.a.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CompletableDeferred;

import java.io.File;

public final class MediaCoroutine extends mu4 implements ds1 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final byte variant;
    /**
     * source, path and extra are fixed at construction. Their types depend on variant, and create
     * casts them back to those types to build each new copy.
     */
    public final Object source;
    public final Object path;
    public final Object extra;
    /**
     * target is the only field that can change. For variant 2, create fills it with the receiver
     * passed to invoke, and invokeSuspend later reads it as the CoroutineScope.
     */
    public Object target;

    /**
     * Builds the variant 5 body. The arguments are stored out of field order: output goes to extra
     * and name goes to path, so create passes extra before path to rebuild it.
     */
    public MediaCoroutine(BadgeFileExporter session, File input, File output, String name, Continuation completion) {
        super(2, completion);
        this.variant = 5;
        this.target = session;
        this.source = input;
        this.extra = output;
        this.path = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = variant;
        Object extraValue = this.extra;
        Object pathValue = this.path;
        Object sourceValue = this.source;
        switch (kind) {
            case 0:
                return new MediaCoroutine((CameraBridgeActivity) target, (CameraRequest) sourceValue,
                        (String) pathValue, (Long) extraValue, completion, (byte) 0);
            case 1:
                return new MediaCoroutine((ThumbnailLoader) target, (Job) sourceValue, (File) pathValue,
                        (Bitmap) extraValue, completion, (byte) 1);
            case 2:
                {
                    MediaCoroutine coroutine = new MediaCoroutine((PointerInputScope) sourceValue, (PointerInputEventHandler) pathValue,
                            (PointerInputEventHandler) extraValue, completion);
                    coroutine.target = value;
                    return coroutine;
                }
            case 3:
                return new MediaCoroutine((DeviceLinkSession) target, (Pending) sourceValue,
                        (BindingSnapshot) pathValue, (ReadResult) extraValue, completion, (byte) 3);
            case 4:
                return new MediaCoroutine((BadgeFileExporter) target, (MediaTransaction) sourceValue,
                        (ReadResult) pathValue, (BindingSnapshotReply) extraValue, completion, (byte) 4);
            case 5:
                return new MediaCoroutine((BadgeFileExporter) target, (File) sourceValue, (File) extraValue,
                        (String) pathValue, completion);
            default:
                return new MediaCoroutine((File) target, (j44) sourceValue, (i44) pathValue, (i44) extraValue,
                        completion, (byte) 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = variant;
        Unit unit = ha5.a;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                {
                    ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                return ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                return ((MediaCoroutine) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = variant;
            Integer responseCode = null;
            int rotation = 0;
            switch (kind) {
                case 0:
                    {
                        ko1.a0(result);
                        CameraBridgeActivity activity = (CameraBridgeActivity) target;
                        // The activity finishes only if all of these hold: no entry is pending, no
                        // error has been shown, both p82.i checks pass on the request's address
                        // and connection id, and path equals the activity's deviceId. Otherwise
                        // nothing happens.
                        if (activity.pendingEntry == null && !activity.errorShown
                                && p82.i(((CameraRequest) source).deviceAddress, (String) path)
                                && p82.i(((CameraRequest) source).connectionId, (Long) this.extra)
                                && ((String) path).equals(((CameraBridgeActivity) target).deviceId)) {
                            Long expected = ((CameraBridgeActivity) target).pendingTime;
                            // A null pendingTime accepts any extra. Otherwise the two Long values
                            // must be equal: for example, pendingTime 42 with extra 43 leaves the
                            // activity open.
                            if (expected == null || expected.equals((Long) this.extra)) {
                                ((CameraBridgeActivity) target).finish();
                            }
                        }
                        return ha5.a;
                    }
                case 1:
                    {
                        Bitmap bitmap = (Bitmap) this.extra;
                        ko1.a0(result);
                        ThumbnailLoader loader = (ThumbnailLoader) target;
                        // The bitmap is kept and passed to onLoaded only if the loader is not
                        // disposed, the Job in source is still active, and p82.i accepts the
                        // loader's current file against path. A null bitmap that passes these
                        // checks is still handed to onLoaded.
                        if (!loader.disposed && ((Job) source).isActive() && p82.i(loader.currentFile, (File) path)) {
                            loader.bitmap = bitmap;
                            loader.onLoaded.invoke(bitmap);
                        } else if (bitmap != null) {
                            // The result is stale, so the bitmap is not kept.
                            bitmap.recycle();
                        }
                        return ha5.a;
                    }
                case 2:
                    {
                        ko1.a0(result);
                        CoroutineScope scope = (CoroutineScope) target;
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        PointerInputScope owner;
                        // Both handlers get the same PointerInputScope. Each is passed with
                        // CoroutineStart.UNDISPATCHED to zi3.u in the scope that create stored in
                        // target, and the first handler goes before the second.
                        zi3.u(scope, null, start, new PointerHandlerLaunch(owner = (PointerInputScope) source, (PointerInputEventHandler) path, null), 1);
                        zi3.u(scope, null, start, new PointerHandlerLaunch(owner, (PointerInputEventHandler) this.extra, null), 1);
                        return ha5.a;
                    }
                case 3:
                    {
                        Unit unit = ha5.a;
                        ko1.a0(result);
                        // The read result completes the Pending's deferred only when that Pending
                        // is still the session's pending command, compared by identity, and the
                        // snapshot names the current device. Otherwise the deferred is left
                        // untouched.
                        if (((DeviceLinkSession) target).getPendingCommand() == (Pending) source
                                && ((DeviceLinkSession) target).isCurrentDevice((BindingSnapshot) path)) {
                            ((Pending) source).result.complete((ReadResult) this.extra);
                        }
                        return unit;
                    }
                case 4:
                    {
                        Unit unit = ha5.a;
                        ko1.a0(result);
                        MediaChannelSession current = ((BadgeFileExporter) target).badgeSession;
                        MediaTransaction connection = (MediaTransaction) source;
                        // Nothing happens unless the exporter's badgeSession is this same
                        // transaction object and it is still active.
                        if (current == connection && connection.isActive()) {
                            ReadResult response = (ReadResult) path;
                            if (!response.failed) {
                                Byte first = om.d0(response.payload);
                                // A successful payload whose first byte is 241 closes the
                                // transaction and disconnects the state machine. No pending
                                // command is completed for that reply.
                                if (first != null && (first.byteValue() & 0xff) == 241) {
                                    ((MediaTransaction) source).setClosed(true);
                                    ((BadgeFileExporter) target).stateMachine.disconnect(ConnectionState.DISCONNECTED);
                                    return unit;
                                }
                            }
                            BindingSnapshotReply command = (BindingSnapshotReply) this.extra;
                            // The reply goes to the command only if the command is still the
                            // transaction's pending reply, compared by identity.
                            if (command != null && ((MediaTransaction) source).getPendingReply().get() == command) {
                                ReadResult answer = (ReadResult) path;
                                // For opcode 10, a reply must start with 10 and be at least 2
                                // bytes long. Any other opcode accepts a first byte equal to
                                // itself; opcodes 1, 2, 252, 253 and 255 also accept an empty
                                // payload or one starting with 0. For example, opcode 2 with
                                // payload [0, 5] is accepted, but opcode 7 with [0] is dropped.
                                int opcode = command.sub;
                                if (!answer.failed) {
                                    byte[] payload = answer.payload;
                                    Byte head = om.d0(payload);
                                    if (head != null) {
                                        responseCode = head.byteValue() & 0xff;
                                    }
                                    // Ignore responses that do not answer the pending command.
                                    if (opcode == 10 ? responseCode == null || responseCode.intValue() != 10 || payload.length < 2
                                            : (responseCode == null || responseCode.intValue() != opcode)
                                            && (!om.s0(new Integer[]{Integer.valueOf(1), Integer.valueOf(2),
                                            Integer.valueOf(252), Integer.valueOf(253), Integer.valueOf(255)})
                                            .contains(Integer.valueOf(opcode))
                                            || payload.length != 0 && (responseCode == null || responseCode.intValue() != 0))) {
                                        return unit;
                                    }
                                }
                                ReadResult reply = (ReadResult) path;
                                boolean rejected = reply.failed;
                                CompletableDeferred completion = command.result;
                                // A failed read skips the opcode filter above and fails the
                                // command's deferred. A successful read completes it with the raw
                                // payload.
                                if (rejected) {
                                    completion.completeExceptionally(new IllegalStateException("Device rejected media command"));
                                } else {
                                    completion.complete(reply.payload);
                                }
                            }
                        }
                        return unit;
                    }
                case 5:
                    {
                        ko1.a0(result);
                        File input = (File) source;
                        File output = (File) this.extra;
                        String name = (String) path;
                        // createThumbnail's result becomes the coroutine result, and invoke passes
                        // it on for this variant.
                        return BadgeFileExporter.createThumbnail(input, output, name, 5);
                    }
                default:
                    {
                        // Results are written into the holders passed in, each through its W
                        // field: source holds the duration, path the width and extra the height.
                        i44 heightRef = (i44) this.extra;
                        i44 widthRef = (i44) path;
                        File file = (File) target;
                        Object outcome = ha5.a;
                        ko1.a0(result);
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(file.getAbsolutePath());
                            j44 durationRef = (j44) source;
                            // Metadata keys: 9 duration, 18 width, 19 height, 24 rotation.
                            String durationText = retriever.extractMetadata(9);
                            Long duration;
                            long durationValue;
                            // A missing or unparsable duration, width or height becomes 0.
                            // Rotation stays 0 unless it parses.
                            if (durationText != null && (duration = lr4.l0(durationText)) != null) {
                                durationValue = duration;
                            } else {
                                durationValue = 0L;
                            }
                            durationRef.W = durationValue;
                            String widthText = retriever.extractMetadata(18);
                            Integer width;
                            int widthValue;
                            if (widthText != null && (width = lr4.k0(widthText)) != null) {
                                widthValue = width;
                            } else {
                                widthValue = 0;
                            }
                            String heightText = retriever.extractMetadata(19);
                            Integer height;
                            int heightValue;
                            if (heightText != null && (height = lr4.k0(heightText)) != null) {
                                heightValue = height;
                            } else {
                                heightValue = 0;
                            }
                            String rotationText = retriever.extractMetadata(24);
                            if (rotationText != null) {
                                Integer parsedRotation = lr4.k0(rotationText);
                                if (parsedRotation != null) {
                                    rotation = parsedRotation;
                                }
                            }
                            // Portrait rotations swap the reported width and height.
                            if (rotation != 90 && rotation != 270) {
                                widthRef.W = widthValue;
                                heightRef.W = heightValue;
                            } else {
                                // For example, a 1920 by 1080 video with rotation 90 is stored as
                                // width 1080 and height 1920.
                                widthRef.W = heightValue;
                                heightRef.W = widthValue;
                            }
                        } catch (Exception e) {
                            // On any Exception, the holders keep whatever was written before it,
                            // and the warning is logged under the MediaExport tag. The Integer
                            // returned by Log.w then becomes the result instead of Unit.
                            int logged = Log.w("MediaExport", "Failed to get metadata for " + file.getName(), e);
                            outcome = new Integer(logged);
                        } finally {
                            // release runs on both paths, so the retriever is freed even after a
                            // failure.
                            retriever.release();
                        }
                        return outcome;
                    }
            }
        } catch (Throwable error) {
            // Every failure leaves invokeSuspend unwrapped, exactly as it was thrown. The helper
            // throws by itself, so this throw statement is never reached.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Builds the variant 2 body. target stays null here until create sets it.
     */
    public MediaCoroutine(PointerInputScope owner, PointerInputEventHandler first, PointerInputEventHandler second, Continuation completion) {
        super(2, completion);
        this.variant = 2;
        this.source = owner;
        this.path = first;
        this.extra = second;
    }

    /**
     * Used by create for variants 0, 1, 3, 4 and 6, with the variant passed in.
     */
    public MediaCoroutine(Object target, Object source, Object path, Object extra, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.source = source;
        this.path = path;
        this.extra = extra;
    }

    // Rethrows checked exceptions (such as those from MediaMetadataRetriever.release) unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
