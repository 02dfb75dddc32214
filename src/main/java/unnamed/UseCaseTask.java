package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Kind 0 detaches the given use cases from the camera and closes it when none remain;
// otherwise the given list is passed to the camera and its control is updated afterwards.
public final class UseCaseTask implements Runnable {

    public final byte a;
    public final CameraUseCaseManager b;
    public final ArrayList c;

    public UseCaseTask(CameraUseCaseManager controller, ArrayList useCaseIds, byte kind) {
        this.a = kind;
        this.b = controller;
        this.c = useCaseIds;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CameraUseCaseManager controller = this.b;
                ArrayList useCases = this.c;
                ArrayList attached = new ArrayList();
                int size = useCases.size();
                boolean hadVideoUseCase = false;
                int currentState = 0;
                String previousKey;
                // Each listed entry is checked by its key; only entries for which R returns true
                // are removed from the registry map and recorded as detached.
                while (currentState < size) {
                    Object value = useCases.get(currentState);
                    currentState++;
                    vq vq1 = (vq) value;
                    String key = vq1.a;
                    UseCaseRegistry registry = controller.W;
                    if (registry.R(key)) {
                        UseCaseRegistry registry1 = controller.W;
                        previousKey = vq1.a;
                        ((LinkedHashMap) registry1.Y).remove(previousKey);
                        attached.add(vq1.a);
                        // Detaching an entry whose class is PreviewUseCase clears the camera's h.e
                        // after the loop.
                        if (vq1.b == PreviewUseCase.class) {
                            hadVideoUseCase = true;
                        }
                    }
                }
                // When nothing was detached, the task does nothing further.
                if (!attached.isEmpty()) {
                    controller.v("Use cases [" + TextUtils.join(", ", attached) + "] now DETACHED for camera", null);
                    if (hadVideoUseCase) {
                        controller.c0.h.e = null;
                    }

                    controller.r();
                    // When O() is empty, m.d is cleared before u(false) is called; otherwise N()
                    // runs and then M().
                    if (controller.W.O().isEmpty()) {
                        m20 camera = controller.c0;
                        vl5 m = camera.m;
                        boolean z = m.d;
                        m.d = false;

                        camera.u(false);
                    } else {
                        controller.N();
                        controller.M();
                    }
                    // An empty N() set leads into the close path: l(), E() and t(false) are
                    // called, h0 is refreshed, and then the close is logged.
                    if (controller.W.N().isEmpty()) {
                        controller.c0.l();
                        controller.E();
                        controller.c0.t(false);
                        controller.h0 = controller.B();

                        controller.v("Closing camera.", null);
                        // The step taken depends on the ordinal of state H0. States 3 and 4
                        // require f0 to be null and move to F(3). States 6 to 8 move to F(6) and
                        // may call t(). States 9 and 10 move to F(6) and call s(). Any other state
                        // is only logged.
                        switch (IllegalStateFactory.ordinalOf(controller.H0)) {
                            case 3:
                            case 4:
                                Preconditions.checkState(null, controller.f0 == null);
                                controller.F(3);
                                break;
                            case 6:
                            case 7:
                            case 8:
                                boolean isAttached = false;
                                // isAttached is true when d0.a() holds, or when a schedule node is
                                // present and its flag is still false.
                                if (controller.d0.a()) {
                                    isAttached = true;
                                } else {
                                    CameraUseCaseManager.ScheduleNode presenter = (CameraUseCaseManager.ScheduleNode) controller.G0.X;
                                    if (presenter != null) {
                                        AtomicBoolean releasedFlag = (AtomicBoolean) presenter.Y;
                                        boolean presentRequested = releasedFlag.get();
                                        if (!presentRequested) {
                                            isAttached = true;
                                        }
                                    }
                                }
                                // q() runs before the move to F(6). t() runs only when isAttached
                                // is true, and only after checking that l0 is empty.
                                controller.G0.q();
                                controller.F(6);
                                if (isAttached) {
                                    Preconditions.checkState(null, controller.l0.isEmpty());
                                    controller.t();
                                }
                                break;
                            case 9:
                            case 10:
                                controller.F(6);
                                controller.s();
                                break;
                            default:
                                controller.v("close() ignored due to being in state: ".concat(IllegalStateFactory.nameOf(controller.H0)), null);
                                break;
                        }
                    } else {
                        controller.L();
                        controller.E();
                        // When the camera stays open, D() is called only if H0 equals 10 after L()
                        // and E().
                        if (controller.H0 == 10) {
                            controller.D();
                        }
                    }
                }
                return;
            default:
                CameraUseCaseManager controller1 = this.b;
                ArrayList subscriptions = this.c;
                m20 camera1 = controller1.c0;
                try {
                    controller1.I(subscriptions);
                    return;
                } finally {
                    camera1.l();
                }
        }
    }
}
