package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/*
 * CameraX's Camera2CameraControlImpl under its obfuscated name, as far as the zoom and focus
 * controls reach: its characteristics (e), capture-result listeners (b.b), the zoom control (i),
 * the session callbacks (z), the session update counter (w), AF/AE mode choice (p, o), submitted
 * capture requests (v) and the result listener being added (k); and as the camera's use-case
 * attach/detach step reaches it: the focus-metering control's preview aspect ratio (h.e), the ZSL
 * control (m) and whether use cases disable it (u), the use count (l decrements it) and whether
 * the camera is active (t).
 */
public class m20 {
    /* The camera's characteristics (CameraCharacteristicsCompat): a(key) reads one. */
    public static class Characteristics {
        public final CameraCharacteristics characteristics;

        public Characteristics(CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
        }

        public Object a(CameraCharacteristics.Key key) {
            return characteristics == null ? null : characteristics.get(key);
        }
    }

    /* The capture-result listeners (b). */
    public static class ResultListeners {
        public final Object b = new HashSet();
    }

    /* The focus-metering control: e is the preview aspect ratio its metering regions are fitted to. */
    public static class FocusMetering {
        public android.util.Rational e;
    }

    public Characteristics e;
    public final FocusMetering h = new FocusMetering();
    public final vl5 m = new vl5();
    public int useCount;
    /* The torch mode of the repeating request (enableTorchInternal): nonzero is on. */
    public int torch;
    public boolean active;
    public final ResultListeners b = new ResultListeners();
    public yt0 i;
    public final j20 z = new j20();
    public final List submitted = new ArrayList();
    private long sessionUpdateId;

    public m20(CameraCharacteristics characteristics) {
        this.e = new Characteristics(characteristics);
    }

    /** Sets whether the attached use cases disable zero-shutter-lag (setZslDisabledByUserCaseConfig). */
    public void u(boolean disabled) {
        m.d = disabled;
        w();
    }

    /** Turns the torch on (nonzero) or off in the repeating request (enableTorchInternal). */
    public void m(int enabled) {
        torch = enabled;
        w();
    }

    /** Decrements the use count (decrementUseCount); never below zero. */
    public void l() {
        if (useCount > 0) {
            useCount--;
        }
    }

    /** Sets whether the camera is active (setActive); an update of the session follows a change. */
    public void t(boolean isActive) {
        if (active != isActive) {
            active = isActive;
            w();
        }
    }

    /** Updates the repeating session; returns the new update's id. */
    public long w() {
        return ++sessionUpdateId;
    }

    /** The supported AF mode closest to the preferred one (1 AUTO, else 0 OFF). */
    public int p(int preferredMode) {
        int[] modes = (int[]) e.a(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return contains(modes, preferredMode) ? preferredMode : contains(modes, 1) ? 1 : 0;
    }

    /** The supported AE mode closest to the preferred one (1 ON, else 0 OFF). */
    public static Integer o(Characteristics characteristics, int preferredMode) {
        int[] modes = (int[]) characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        return contains(modes, preferredMode) ? preferredMode : contains(modes, 1) ? 1 : 0;
    }

    private static boolean contains(int[] values, int value) {
        if (values == null) {
            return false;
        }
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** Submits single capture requests (CaptureConfigs). */
    public void v(List captureConfigs) {
        submitted.addAll(captureConfigs);
    }

    /** Adds a capture-result listener. */
    @SuppressWarnings("unchecked")
    public void k(nn1 listener) {
        ((HashSet) b.b).add(listener);
    }
}
