package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.oblarel.badge.BadgeApp;

import kotlinx.coroutines.Job;

/**
 * Counts started activities to detect moves between foreground and background.
 */
public final class BadgeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final BadgeApp app;

    public BadgeLifecycleCallbacks(BadgeApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Throws NullPointerException on a null activity.
        activity.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
        app.foregroundCount = app.foregroundCount + 1;
        // On the first started activity with the "tecno" model, a foreground sync is requested
        // when a connection is returned.
        if (app.foregroundCount == 1 && ObjectUtils.equals(app.deviceModel, "tecno")) {
            SyncController controller = app.getConnectionIfConsented();
            if (controller != null) {
                SyncController.requestSync(controller, FirmwareType.FOREGROUND, true);
            }
        }
        // Any pending background task is cancelled whenever an activity starts.
        Job pendingTask = app.pendingTask;
        if (pendingTask != null) {
            pendingTask.cancel(null);
        }
        app.pendingTask = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        BadgeApp receiver = this.app;
        int remaining = receiver.foregroundCount - 1;
        // Clamped so that an unmatched stop cannot push the count negative.
        if (remaining < 0) {
            remaining = 0;
        }
        receiver.foregroundCount = remaining;
        // When the last activity stops, the old task is disposed before a new one is launched,
        // leaving at most one pending.
        if (remaining == 0 && (ObjectUtils.equals(receiver.deviceModel, "tecno") || receiver.cameraSession != null)) {
            Job pendingTask = receiver.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel(null);
            }
            receiver.pendingTask = CoroutineLauncher.launch(receiver.appScope, null, null, new KeyguardWaitTask(receiver), 3);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }
}
