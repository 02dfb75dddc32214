package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a camera library's camera implementation (CameraX Camera2CameraImpl, also named
 * e30): the attach state of its use cases; after each change the capture session is made for the
 * use cases that are attached and active. Its internal state (H0) is an R8 int enum (ordinal + 1,
 * names in STATE_NAMES); the obfuscated members are those UseCaseTask calls on e30: W the attach
 * state, c0 its camera control, h0 the capture session, l0 the sessions still closing, f0 the
 * camera device, d0 the device state callback, G0 the error-timeout reopen scheduler. The stand-in
 * opens no device: a session is the list of use cases it streams to, and closing one completes at
 * once.
 */
public final class CameraUseCaseManager {
    static final String[] STATE_NAMES = {"RELEASED", "RELEASING", "INITIALIZED", "PENDING_OPEN", "CLOSED", "CLOSING",
            "REOPENING_QUIRK", "REOPENING", "OPENING", "OPENED", "CONFIGURED"};
    public static final int INITIALIZED = 3;
    public static final int PENDING_OPEN = 4;
    public static final int CLOSING = 6;
    public static final int OPENED = 10;
    /* The use case CameraX adds to keep a repeating request when only non-repeating ones are attached. */
    static final String METERING_REPEATING = "MeteringRepeating";

    public final UseCaseRegistry useCaseRegistry = new UseCaseRegistry();
    public final UseCaseRegistry W = useCaseRegistry;
    public final String cameraId;
    public List<String> sessionUseCases = new ArrayList<>();
    public int sessionRevision;
    public final m20 c0 = new m20(null);
    public int H0 = INITIALIZED;
    public Object h0 = B();
    public final Collection l0 = new LinkedHashSet();
    public Object f0;
    public final StateCallback d0 = new StateCallback();
    public final ReopenScheduler G0 = new ReopenScheduler();

    public CameraUseCaseManager(String cameraId) {
        this.cameraId = cameraId;
    }

    /** The name of a state (H0). */
    public static String stateName(int state) {
        return state >= 1 && state <= STATE_NAMES.length ? STATE_NAMES[state - 1] : String.valueOf(state);
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraId + "} " + message, error);
    }

    /** debugLog under its obfuscated name. */
    public void v(String message, Throwable error) {
        debugLog(message, error);
    }

    /** The capture session (CaptureSession): the use cases it streams to. */
    public static final class Session {
        public final List<String> useCases = new ArrayList<>();
    }

    /** The camera device's state callback: a reopen it scheduled after an error, if any. */
    public static final class StateCallback {
        public Runnable scheduledReopen;

        /** Cancels the scheduled reopen (cancelScheduledReopen); whether there was one. */
        public boolean a() {
            if (scheduledReopen == null) {
                return false;
            }
            scheduledReopen = null;
            return true;
        }
    }

    /** The error-timeout reopen scheduler: X is its pending node, q() cancels it. */
    public static final class ReopenScheduler {
        public Object X;

        public void q() {
            ScheduleNode node = (ScheduleNode) X;
            if (node != null) {
                ((AtomicBoolean) node.Y).set(true);
                X = null;
            }
        }
    }

    /** A scheduled reopen: Y is whether it is done (or cancelled). */
    public static final class ScheduleNode {
        public final Object Y = new AtomicBoolean(false);
    }

    /** Sets the internal state (setState). */
    public void F(int state) {
        debugLog("Transitioning camera internal state: " + stateName(H0) + " --> " + stateName(state), null);
        H0 = state;
    }

    /** A new capture session (newCaptureSession). */
    public Object B() {
        return new Session();
    }

    /** Brings the capture session's use cases up to the attach state after a detach (updateSession). */
    public void r() {
        updateSession();
    }

    /** Updates whether the attached use cases disable zero-shutter-lag (updateZslDisabledByUseCaseConfigStatus). */
    public void N() {
        c0.u(c0.m.d);
    }

    /**
     * Adds the metering-repeating use case when only use cases without a repeating stream (no
     * preview, no analysis) are attached, and removes it otherwise (addOrRemoveMeteringRepeatingUseCase).
     */
    @SuppressWarnings("unchecked")
    public void M() {
        LinkedHashMap<String, UseCaseState> states = (LinkedHashMap<String, UseCaseState>) useCaseRegistry.useCaseStates;
        boolean repeating = false;
        boolean others = false;
        for (Map.Entry<String, UseCaseState> entry : states.entrySet()) {
            if (entry.getKey().equals(METERING_REPEATING) || !entry.getValue().attached) {
                continue;
            }
            others = true;
            Class type = entry.getValue().type;
            if (type == PreviewUseCase.class || type == ImageAnalysisUseCase.class) {
                repeating = true;
            }
        }
        if (others && !repeating) {
            if (!useCaseRegistry.R(METERING_REPEATING)) {
                UseCaseState state = useCaseRegistry.stateOf(METERING_REPEATING);
                state.attached = true;
                state.active = true;
                debugLog("MeteringRepeating ATTACHED", null);
            }
        } else if (states.remove(METERING_REPEATING) != null) {
            debugLog("MeteringRepeating DETACHED", null);
        }
    }

    /** Updates the capture session's configuration to the attached, active use cases (updateCaptureSessionConfig). */
    public void L() {
        updateSession();
    }

    /** Closes the capture session and starts a new one (resetCaptureSession); the stand-in's close completes at once. */
    public void E() {
        Session old = (Session) h0;
        old.useCases.clear();
        l0.remove(old);
        h0 = B();
    }

    /** Opens the capture session over the session's use cases (openCaptureSession). */
    public void D() {
        Session session = (Session) h0;
        session.useCases.clear();
        session.useCases.addAll(sessionUseCases);
    }

    /** Finishes closing: the camera is closed and back to INITIALIZED (finishClose). */
    public void t() {
        f0 = null;
        F(INITIALIZED);
    }

    /** Closes the camera device and then finishes closing (closeCamera). */
    public void s() {
        E();
        t();
    }

    /**
     * Attaches the use cases (attachUseCases): those not yet attached are marked attached, the
     * camera control goes active, and the session is updated; an opened camera opens its capture
     * session, another one waits to open.
     */
    public void I(List useCases) {
        List<String> attached = new ArrayList<>();
        for (Object value : useCases) {
            vq info = (vq) value;
            if (!useCaseRegistry.R(info.a)) {
                UseCaseState state = useCaseRegistry.stateOf(info.a);
                state.attached = true;
                state.type = info.b;
                attached.add(info.a);
            }
        }
        if (attached.isEmpty()) {
            return;
        }
        c0.t(true);
        c0.useCount++;
        debugLog("Use cases " + attached + " now ATTACHED", null);
        N();
        M();
        L();
        E();
        if (H0 == OPENED) {
            D();
        } else if (H0 == INITIALIZED) {
            F(PENDING_OPEN);
        }
    }

    public void onUseCaseActive(String useCaseId) {
        debugLog("Use case " + useCaseId + " ACTIVE", null);
        UseCaseState state = useCaseRegistry.stateOf(useCaseId);
        state.active = true;
        updateSession();
    }

    @SuppressWarnings("unchecked")
    public void updateSession() {
        List<String> active = new ArrayList<>();
        for (Map.Entry<String, UseCaseState> entry : ((LinkedHashMap<String, UseCaseState>) useCaseRegistry.useCaseStates).entrySet()) {
            if (entry.getValue().attached && entry.getValue().active) {
                active.add(entry.getKey());
            }
        }
        if (!active.equals(sessionUseCases)) {
            sessionUseCases = active;
            sessionRevision++;
        }
    }
}
