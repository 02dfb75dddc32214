/*
 * Applies one watch camera command to a CameraController2's shared state when run. A command is
 * dropped unless the controller is not closed, p82.i accepts the repository's current device id
 * with the command address, and the repository's connectionId equals the command id. Command 3
 * ends a session, and command 1 starts one when the controller is idle. The remaining codes are
 * decoded from payload byte 2 into a CameraCommand for the pending session. Results leave this
 * task through the controller's onOpenCallback, onCloseCallback, onReadyCallback and
 * onErrorCallback.
 */
package unnamed;

import android.util.Log;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraCommandTask implements Runnable {
    public final String addr;
    public final byte[] byte1;
    public final short operation;
    public final CameraController2 controller;
    public final long type;

    /**
     * The int command is narrowed to short, keeping its low 16 bits: 65539 becomes 3 and is
     * handled as an end command.
     */
    public CameraCommandTask(CameraController2 cameraController, String cameraAddr, long cameraId, int command, byte[] payload) {
        this.controller = cameraController;
        this.addr = cameraAddr;
        this.type = cameraId;
        this.operation = (short) command;
        this.byte1 = payload;
    }

    @Override
    public final void run() {
        CameraController2 cameraController = this.controller;
        String cameraAddr = this.addr;
        long cameraId = this.type;
        short command = this.operation;
        byte[] payload = this.byte1;
        // Checked first, so a closed controller or a rejected address leaves all controller state
        // untouched.
        if (cameraController.closed || !p82.i(cameraController.repository.currentDeviceId(), cameraAddr)) {
            return;
        }
        Long attachId = cameraController.repository.getState().connectionId;
        // A missing connectionId also drops the command.
        if (attachId == null || attachId.longValue() != cameraId) {
            return;
        }
        // Command 3: the watch ends the camera session
        if (command == 3) {
            // Logging only; the brand check does not affect which branch runs.
            if (cameraController.deviceType == Brand.TECNO) {
                Log.i("CameraControl", "WatchEndCamera (02/03) received: bytes=" + payload.length + " active=" + (cameraController.pendingSession != null) + " retiring=" + (cameraController.cachedSession != null));
            }
            StreamSink streamSink = cameraController.pendingSession;
            // This clock reading must equal currentEntry.createdAt for a pending session, and the
            // retiring camera's binding for a cached one.
            long serial = cameraController.repository.getClock().now();
            if (streamSink != null) {
                EntryRequest currentEntry = cameraController.currentEntry;
                // With a pending session, the end request is ignored unless the current entry was
                // created at exactly this clock reading.
                if (currentEntry == null || currentEntry.createdAt != serial) {
                    return;
                }
                String activeAddr = cameraController.cameraId;
                // When no active camera address is recorded, the address and expectedDeviceId
                // checks are skipped.
                if (activeAddr != null) {
                    if (!activeAddr.equals(cameraAddr)) {
                        return;
                    }
                    Long activeSessionId = cameraController.expectedDeviceId;
                    if (activeSessionId == null || activeSessionId.longValue() != cameraId) {
                        return;
                    }
                }
            }
            // Incremented on every accepted end command, even when nothing is released below.
            cameraController.retireSerial += 1L;
            CameraRequest sessionOwner = cameraController.activeRequest;
            // activeRequest is cleared before onCloseCallback runs, so the callback already sees
            // no active request.
            if (sessionOwner != null && p82.i(sessionOwner, new CameraRequest(cameraController.sessionSerial, cameraId, cameraAddr))) {
                cameraController.activeRequest = null;
                Function1 releaseHandler = cameraController.onCloseCallback;
                if (releaseHandler != null) {
                    releaseHandler.invoke(sessionOwner);
                }
            }
            if (streamSink != null) {
                streamSink.onFinish();
                // The ready callback is read before releaseSession(true) runs, so the handler
                // invoked is the one set before release.
                Function1 dismissHandler = cameraController.onReadyCallback;
                EntryRequest currentEntry = cameraController.currentEntry;
                if (currentEntry != null) {
                    // The entry is invalidated before the session is released, and the ready
                    // callback gets null afterward.
                    cameraController.invalidateEntry(currentEntry);
                }
                cameraController.releaseSession(true);
                if (dismissHandler != null) {
                    dismissHandler.invoke(null);
                }
                return;
            }
            RetiringCamera retiringCamera = cameraController.cachedSession;
            if (retiringCamera != null) {
                // The cached camera is finished only if address, operation and binding all match;
                // onErrorCallback below runs either way.
                RetiringCamera matchingCamera = retiringCamera.address.equals(cameraAddr) && retiringCamera.operation == cameraId && retiringCamera.binding == serial ? retiringCamera : null;
                if (matchingCamera != null) {
                    StreamSink retiringSink = matchingCamera.owner;
                    if (retiringSink != null) {
                        retiringSink.onFinish();
                    }
                }
            }
            Function2 requestHandler = cameraController.onErrorCallback;
            if (requestHandler != null) {
                requestHandler.invoke(cameraAddr, cameraId);
            }
            return;
        }
        // Command 1: the watch asks to start a camera session
        if (command == 1) {
            // A start while a session is pending or a request is active is ignored, so duplicate
            // starts have no effect.
            if (cameraController.pendingSession == null && cameraController.activeRequest == null) {
                // The serial is advanced before building the request, so with sessionSerial 4 the
                // new request carries 5.
                long nextSerial = cameraController.sessionSerial + 1;
                cameraController.sessionSerial = nextSerial;
                CameraRequest newOwner = new CameraRequest(nextSerial, cameraId, cameraAddr);
                cameraController.activeRequest = newOwner;
                Function1 acquireHandler = cameraController.onOpenCallback;
                if (acquireHandler != null) {
                    acquireHandler.invoke(newOwner);
                }
            }
            return;
        }
        // Other commands need p82.i to accept the active camera address and expectedDeviceId to
        // equal the command id.
        if (p82.i(cameraController.cameraId, cameraAddr)) {
            Long activeSessionId = cameraController.expectedDeviceId;
            if (activeSessionId != null && activeSessionId.longValue() == cameraId) {
                // Byte 2 is read as unsigned, so -1 becomes 255. Payloads shorter than three bytes
                // throw ArrayIndexOutOfBoundsException, even for codes 2 and 12, which ignore the
                // value.
                int value = payload[2] & 255;
                CameraCommand cameraCommand = null;
                switch (command) {
                    case 2:
                        cameraCommand = CaptureCommand.INSTANCE;
                        break;
                    case 7:
                        // Value 1 gives RecordCommand(false) and 2 gives RecordCommand(true);
                        // other values yield no command.
                        if (value == 1) {
                            cameraCommand = new RecordCommand(false);
                        } else if (value == 2) {
                            cameraCommand = new RecordCommand(true);
                        }
                        break;
                    case 8: {
                        // 1 maps to PORTRAIT, 2 to PHOTO and 3 to VIDEO; anything else yields no
                        // command.
                        String captureMode = value != 1 ? value != 2 ? value != 3 ? null : "VIDEO" : "PHOTO" : "PORTRAIT";
                        if (captureMode != null) {
                            cameraCommand = new CaptureModeCommand(captureMode);
                        }
                        break;
                    }
                    case 9:
                        // Only flash values 0 to 3 are passed through unchanged.
                        if (value >= 0 && value < 4) {
                            cameraCommand = new FlashModeCommand(value);
                        }
                        break;
                    case 10:
                        if (value == 4) {
                            cameraCommand = CameraReadyCommand.INSTANCE;
                        }
                        break;
                    case 11: {
                        // getOrNull returns null for indices outside PreviewScaleMode.VALUES, so
                        // unknown values are dropped without throwing.
                        PreviewScaleMode scaleType = (PreviewScaleMode) ArraysKt.getOrNull(PreviewScaleMode.VALUES, value);
                        if (scaleType != null) {
                            cameraCommand = new ScaleTypeCommand(scaleType);
                        }
                        break;
                    }
                    case 12:
                        cameraCommand = SwitchCameraCommand.INSTANCE;
                        break;
                    case 13:
                        // Value 2 means true and 1 means false.
                        if (value == 1 || value == 2) {
                            cameraCommand = new MirrorState(value == 2);
                        }
                        break;
                    case 14:
                        if (value == 1 || value == 2) {
                            cameraCommand = new PreviewStateCommand(value == 2);
                        }
                        break;
                    case 15:
                        // Zoom values 1 to 4 are accepted.
                        if (1 <= value && value < 5) {
                            cameraCommand = new ZoomLevelCommand(value);
                        }
                        break;
                    default:
                        break;
                }
                // An unknown code or rejected value leaves cameraCommand null; a decoded command
                // is also dropped when no session is pending.
                if (cameraCommand != null) {
                    StreamSink streamSink = cameraController.pendingSession;
                    if (streamSink != null) {
                        streamSink.setListener(cameraCommand);
                    }
                }
            }
        }
    }
}
