/*
 * Runs one of several deferred actions chosen by a type tag, using four untyped operands that
 * run() casts per case. Types 0 to 2 pass camera capture completion, progress or failure to a
 * relay's callback. Type 3 parses a notification payload for a camera control and records an
 * accept or drop decision in its session tracker. Type 4 clears a matching pending request and
 * completes a deferred. Any other type releases a texture view's surface. Operands that don't
 * match their case's casts fail with ClassCastException when run.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.Surface;

import java.util.Iterator;

public final class CallbackTask implements Runnable {
    /**
     * 0 to 2 relay capture callbacks, 3 handles a notification payload, 4 completes a request
     * sink, and any other value releases a surface.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes type 3 with the control, address string, connection id and payload bytes as operands.
     */
    public CallbackTask(CameraControl callback, String sessionId, Long connId, CaptureSetting cmd, byte[] bytes) {
        this.type = 3;
        this.first = callback;
        this.second = sessionId;
        this.third = connId;
        this.fourth = bytes;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The relay's callback is cast at call time, so it runs on whichever thread
                // executes this task.
                CaptureCallbackRelay holder = (CaptureCallbackRelay) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                TotalCaptureResult result = (TotalCaptureResult) this.fourth;
                ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureCompleted(session, request, result);
                return;
            }
            case 1: {
                CaptureCallbackRelay holder = (CaptureCallbackRelay) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                CaptureResult result = (CaptureResult) this.fourth;
                ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureProgressed(session, request, result);
                return;
            }
            case 2: {
                CaptureCallbackRelay holder = (CaptureCallbackRelay) this.first;
                CameraCaptureSession session = (CameraCaptureSession) this.second;
                CaptureRequest request = (CaptureRequest) this.third;
                CaptureFailure failure = (CaptureFailure) this.fourth;
                ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureFailed(session, request, failure);
                return;
            }
            case 3: {
                CameraControl control = (CameraControl) this.first;
                String address = (String) this.second;
                Long connectionId = (Long) this.third;
                byte[] bytes = (byte[]) this.fourth;
                // The payload is handled only while the device still has the address and link id
                // captured when the task was built; otherwise nothing is read or logged.
                if (Equality.areEqual(control.getDevice().getAddress(), address)
                        && Equality.areEqual(control.getDevice().link.id, connectionId)) {
                    Object result;
                    // A failure from selectAddress is caught into a Failure, and in that case the
                    // payload is ignored.
                    try {
                        control.selectAddress(address);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    if (!(result instanceof Failure)) {
                        // Sequence number is stored little-endian in bytes 3..6
                        Iterator iterator = Ranges.until(0, 4).iterator();
                        long seq = 0L;
                        while (true) {
                            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                            if (!rangeIterator.hasMore) {
                                break;
                            }
                            int index = rangeIterator.nextInt();
                            // Byte i+3 is shifted left by 8*i, so bytes 3..6 of
                            // 0x01,0x02,0x00,0x00 give 1 + 2*256 = 513; the 0xff mask keeps a
                            // negative byte from sign-extending. The payload needs at least seven
                            // bytes.
                            seq |= (bytes[index + 3] & 0xffL) << (index << 3);
                        }
                        // Only a value of exactly 1 at index 2 counts as enabled.
                        boolean enabled = bytes[2] == 1;
                        SessionTracker tracker = control.tracker;
                        boolean accepted;
                        // Breaking out of accept falls to accepted = true, breaking out of decided
                        // keeps the value already set, and leaving the synchronized block normally
                        // reaches accepted = false.
                        decided: {
                            accept: {
                                // Holding the tracker's lock makes reading the snapshot and
                                // updating the state one step for each decision.
                                synchronized (tracker) {
                                    // For a different address the state is left untouched and only
                                    // a zero sequence is accepted.
                                    if (!Equality.areEqual((String) tracker.address, address)) {
                                        tracker.log("AP_NOTIFY",
                                                "decision=" + (seq == 0L ? "accept_legacy" : "drop")
                                                + " reason=other_address address=" + address + " rxSeq=" + seq
                                                + " enabled=" + enabled);
                                        accepted = seq == 0L;
                                        break decided;
                                    }
                                    SessionSnapshot snapshot = (SessionSnapshot) ((np4) tracker.state).getValue();
                                    SessionCamera camera = snapshot.camera;
                                    if (seq != 0L) {
                                        // A nonzero sequence is accepted only when a camera is
                                        // present and the sequence equals the snapshot's; the
                                        // copied snapshot then stores the received enabled value.
                                        if (camera != null && snapshot.seq == seq) {
                                            ((np4) tracker.state).update(null,
                                                    SessionSnapshot.copy(snapshot, null, enabled, false, false, 0L, 57));
                                            if (!snapshot.confirmed) {
                                                // Uses the snapshot read before the update, so this
                                                // fires only when that snapshot was unconfirmed.
                                                tracker.log("SEQ_CONFIRMED", "reason=current_nonzero_echo rxSeq=" + seq);
                                            }
                                            tracker.log("AP_NOTIFY",
                                                    "decision=accept reason=seq_match rxSeq=" + seq + " enabled=" + enabled
                                                    + " cameraReady=" + tracker.isCameraReady(camera));
                                            break accept;
                                        }
                                        tracker.log("AP_NOTIFY",
                                                "decision=drop reason=seq_mismatch rxSeq=" + seq + " enabled=" + enabled);
                                    } else if (camera != null && camera.open && snapshot.deviceEntry) {
                                        if (enabled) {
                                            ((np4) tracker.state).update(null,
                                                    SessionSnapshot.copy(snapshot, null, Boolean.TRUE, false, false, 0L, 59));
                                            tracker.log("AP_NOTIFY", "decision=accept reason=device_entry_zero_seq_ready");
                                            break accept;
                                        }
                                        tracker.log("AP_NOTIFY", "decision=drop reason=device_entry_zero_seq_disabled");
                                    } else {
                                        // Any other zero sequence is accepted when the snapshot is
                                        // unconfirmed or the camera is absent or closed, but the
                                        // state is rewritten only when unconfirmed; confirmed with
                                        // an open camera is dropped.
                                        boolean confirmed = snapshot.confirmed;
                                        if (!confirmed || camera == null || !camera.open) {
                                            if (!confirmed) {
                                                ((np4) tracker.state).update(null,
                                                        SessionSnapshot.copy(snapshot, null, enabled, false, false, 0L, 59));
                                            }
                                            // The reason reads the pre-update snapshot, so
                                            // generic_after_exit means it was already confirmed
                                            // and the camera is absent or closed.
                                            tracker.log("AP_NOTIFY",
                                                    "decision=accept reason="
                                                    + (snapshot.confirmed ? "generic_after_exit" : "legacy_unconfirmed")
                                                    + " rxSeq=0 enabled=" + enabled);
                                            break accept;
                                        }
                                        tracker.log("AP_NOTIFY",
                                                "decision=drop reason=zero_seq_during_open rxSeq=0 enabled=" + enabled);
                                    }
                                }
                                accepted = false;
                                break decided;
                            }
                            accepted = true;
                        }
                        // This log line appears only for one brand; for others the decision shows
                        // only through the tracker's log and state.
                        if (control.brand == Brand.TECNO) {
                            Log.i("CameraControl", "Hotspot seq=" + seq + " enabled=" + enabled + " accepted=" + accepted);
                        }
                        return;
                    }
                }
                return;
            }
            case 4: {
                RequestSession session = (RequestSession) this.first;
                RequestToken token = (RequestToken) this.second;
                Object resultBox = this.third;
                CompletableDeferred sink = (CompletableDeferred) this.fourth;
                TokenRequest pending = session.pendingRequest;
                // The pending request is cleared only when it still carries this token, so a newer
                // request started meanwhile is kept.
                if ((pending != null ? pending.token : null) == token) {
                    session.pendingRequest = null;
                }
                // resultValue unwraps the boxed result, and exceptionOrNull gives its error, or
                // null on success.
                Object value = RuntimeNamesKt.resultValue(resultBox);
                Throwable error = Coroutines.exceptionOrNull(value);
                // The sink always completes once, either with Unit or with the stored error.
                if (error == null) {
                    sink.complete(Unit.INSTANCE);
                } else {
                    sink.completeExceptionally(error);
                }
                return;
            }
            default: {
                TextureViewSurface owner = (TextureViewSurface) this.first;
                Surface surface = (Surface) this.second;
                SurfaceCompleter completer = (SurfaceCompleter) this.third;
                SurfaceRequestHandle request = (SurfaceRequestHandle) this.fourth;
                CameraLogger.debug("TextureViewImpl", "Safe to release surface.");
                // The release listener runs and is cleared before the surface itself is released.
                ReleaseListener releaseListener = owner.releaseListener;
                if (releaseListener != null) {
                    releaseListener.release();
                    owner.releaseListener = null;
                }
                surface.release();
                // The completer and request are cleared only when they are still the ones this
                // task captured, so those installed by a later request stay.
                if (owner.completer == completer) {
                    owner.completer = null;
                }
                if (owner.request == request) {
                    owner.request = null;
                }
                return;
            }
        }
    }

    /**
     * Stores the operands as given; type must match the operand order run() casts for that case.
     */
    public CallbackTask(Object first, Object second, Object third, Object fourth, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
