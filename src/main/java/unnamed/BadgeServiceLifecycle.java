/*
 * Tracks which activities are resumed and decides whether a keep-alive foreground service should
 * be started, kept or stopped, publishing the result as a ForegroundState into stateFlow.
 * updateServiceState picks a target class through selectServiceClassName. It then compares that
 * target with the service already running and with the class requested but not yet confirmed,
 * stopping any stale one. It starts the target only while some activity is resumed, and at most
 * once per resume session. The constructor registers this object for activity callbacks and adds a
 * listener built around it to the repository. updateServiceState must run on the main thread,
 * because the Handler that posts the 6-second start timeout is bound to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.oblarel.badge.BadgeApp;

import java.util.Set;
import java.util.WeakHashMap;

public final class BadgeServiceLifecycle implements Application.ActivityLifecycleCallbacks {
    public final BadgeApp application;
    public final AppRepository deviceManager;
    public final np4 stateFlow;
    public final RevisionNotifier stateHolder;

    /**
     * When non-null, it is compared by class name with the chosen target. A match reports
     * FOREGROUND; any other class is stopped.
     */
    public BadgeNotificationService runningService;
    /**
     * The keys are held weakly, and each is removed on pause, stop or destroy. An empty map means
     * no activity is currently resumed.
     */
    public final WeakHashMap resumedActivities = new WeakHashMap<>();
    /**
     * Resume-session counter, bumped only when the first activity resumes after the map was empty.
     * For example, opening the app from the background moves it from 2 to 3.
     */
    public long activityCount;
    /**
     * The (class, session) pair of the last start attempt. It blocks a second attempt at the same
     * class within the same session.
     */
    public Pair2 lastStartRequest;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A class already passed to startForegroundService that has not yet shown up as
     * runningService.
     */
    public String pendingServiceClass;
    /**
     * Posted 6000 ms after a start request and removed whenever the pending request is dropped.
     */
    public final PostedTask timeoutRunnable;
    public BadgeServiceLifecycle(BadgeApp application, AppRepository deviceManager) {

        this.application = application;
        this.deviceManager = deviceManager;
        this.timeoutRunnable = new PostedTask(this, (byte) 13);
        np4 flow = new np4(ForegroundState.INACTIVE);
        this.stateFlow = flow;
        this.stateHolder = new RevisionNotifier(flow);
        StateChangeListener mainThreadCheck = new StateChangeListener(this, (byte) 0);
        this.application.registerActivityLifecycleCallbacks(this);
        this.deviceManager.addListener(mainThreadCheck);
    }


    /**
     * Returns null unless this repository is a LEWEAR connection that is also the consented one.
     * It also returns null when there are no system-managed devices or when every device is alive.
     * At the first device that is not alive, it returns a class chosen by the device maker; for
     * example, devices {a alive, b dead} on an HONOR phone give CompanionSystemService.
     */
    public final String selectServiceClassName() {
        AppRepository connectionIfConsented = (this.deviceManager.type == ConnectionType.LEWEAR
                && this.application.getConnectionIfConsented() == this.deviceManager)
                ? this.deviceManager : null;

        if (connectionIfConsented == null) return null;
        Set<String> systemManagedDevices = connectionIfConsented.getSystemManagedDevices();
        if (systemManagedDevices.isEmpty()) return null;

        for (String deviceId : systemManagedDevices) {
            boolean alive = connectionIfConsented.isAlive(deviceId);
            if (!alive) {
                // Either the manufacturer or the brand matching, case-insensitively, is enough to
                // choose the companion service.
                if (StringExtensions.equalsIgnoreCase(Build.MANUFACTURER, "HONOR") ||
                        StringExtensions.equalsIgnoreCase(Build.BRAND, "HONOR")) {
                    return "com.oblarel.lib.badge.core.keepalive.CompanionSystemService";
                }
                return "com.oblarel.core.companion.legcy.LegacyBleScanService";
            }
        }

        return null;
    }

    // Must run on the main thread
    public final void updateServiceState() {
        // If this guard fails, it reports a failed check and returns without touching any state.
        if (!p82.i(Looper.myLooper(), Looper.getMainLooper())) {
            ErrorReporter2.checkFailed("Check failed.");
            return;
        }

        BadgeApp app = this.application;

        String targetServiceClass = selectServiceClassName();
        np4 flow = this.stateFlow;
        Handler handler = this.mainHandler;
        PostedTask timeoutCallback = this.timeoutRunnable;

        // With no target, the request history is cleared, any pending or running service is
        // stopped and the timeout is cancelled. The state is SYSTEM_MANAGED when this repository
        // is the consented connection and has system-managed devices, and INACTIVE otherwise.
        if (targetServiceClass == null) {
            // Clearing this lets a later target be tried again, even within the same session.
            this.lastStartRequest = null;
            String pending = this.pendingServiceClass;
            if (pending != null) {
                Intent intent = new Intent();
                intent.setClassName(app, pending);
                app.stopService(intent);
            }
            this.pendingServiceClass = null;
            handler.removeCallbacks(timeoutCallback);
            Service running = this.runningService;
            if (running != null) {
                running.stopSelf();
            }

            AppRepository connectionIfConsented = app.getConnectionIfConsented();
            ForegroundState state = (connectionIfConsented == this.deviceManager &&
                    !this.deviceManager.getSystemManagedDevices().isEmpty())
                    ? ForegroundState.SYSTEM_MANAGED
                    : ForegroundState.INACTIVE;

            flow.k(null, state);
            return;
        }

        // A running service of another class is stopped, and the state is left as it was until the
        // next call.
        Service running = this.runningService;
        if (running != null) {
            if (running.getClass().getName().equals(targetServiceClass)) {
                flow.k(null, ForegroundState.FOREGROUND);
            } else {
                running.stopSelf();
            }
            return;
        }

        // When the request is already in flight, this reports STARTING without issuing another
        // start.
        if (p82.i(this.pendingServiceClass, targetServiceClass)) {
            flow.k(null, ForegroundState.STARTING);
            return;
        }

        // A pending request for a different class is stopped and its timeout cancelled before the
        // new target is considered.
        if (this.pendingServiceClass != null) {
            Intent intent = new Intent();
            String pending = this.pendingServiceClass;
            if (pending == null) {
                ErrorReporter2.requireFailed("Required value was null.");
                return;
            }
            intent.setClassName(app, pending);
            app.stopService(intent);
            this.pendingServiceClass = null;
            handler.removeCallbacks(timeoutCallback);
        }

        // Starts are attempted only while an activity is resumed; otherwise the state is
        // NEEDS_APP_OPEN.
        if (this.resumedActivities.isEmpty()) {
            flow.k(null, ForegroundState.NEEDS_APP_OPEN);
            return;
        }

        // If session 3 already tried LegacyBleScanService, a second call in session 3 builds an
        // equal pair and gets UNAVAILABLE. After all activities leave and one resumes, the counter
        // is 4 and a retry is allowed.
        Pair2 newRequest = new Pair2(targetServiceClass, this.activityCount);

        if (p82.i(this.lastStartRequest, newRequest)) {
            flow.k(null, ForegroundState.UNAVAILABLE);
            return;
        }

        // This is recorded before the start call, so a start that throws still uses up this
        // session's single attempt.
        this.lastStartRequest = newRequest;
        this.pendingServiceClass = targetServiceClass;

        flow.k(null, ForegroundState.STARTING);

        try {
            Intent intent = new Intent();
            intent.setClassName(app, targetServiceClass);
            app.startForegroundService(intent);
            // The timeout is posted only when the start call returns normally.
            handler.postDelayed(timeoutCallback, 6000L);
        } catch (Exception e) {
            this.pendingServiceClass = null;
            flow.k(null, ForegroundState.UNAVAILABLE);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The dereference throws NullPointerException for a null activity; nothing else happens.
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        this.resumedActivities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        this.resumedActivities.remove(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        // Checking emptiness before the put means only the transition from no resumed activity to
        // one counts as a new session.
        if (this.resumedActivities.isEmpty()) {
            this.activityCount+=1;
        }
        this.resumedActivities.put(activity, Boolean.TRUE);
        // Only resumes re-evaluate the service; pause, stop and destroy just shrink the map.
        this.updateServiceState();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        this.resumedActivities.remove(activity);
    }
}
