/*
 * Tracks at most one pending camera entry and decides how it ends: as a tap notification that
 * opens the camera bridge activity, or as a final CameraLaunchState published through launchState.
 * isEntryActive decides whether an entry still counts by matching it against pendingEntry and
 * against the connection's current address and id; postTapNotification and tryEnd both rely on it.
 * finishEntry is the single teardown path: it drops the pending entry, both timeouts, the
 * notification and its PendingIntent, releases a matching controller request, and then publishes
 * the state. The lifecycle callbacks only track the resumed activity, and several public methods
 * simply forward to others.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.oblarel.badge.BadgeApp;
import com.idixee.badge.R;

import java.lang.ref.WeakReference;

public final class CameraEntryNotifier implements Application.ActivityLifecycleCallbacks {
    public final BadgeApp app;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The entry in flight, or null. finishEntry acts only when its argument equals this, so a
     * stale entry cannot tear down a newer one.
     */
    public CameraEntry pendingEntry;
    /**
     * Both timeouts run on handler. finishEntry removes both, and postTapNotification removes the
     * tap timeout before anything else.
     */
    public ExpiryTask tapTimeout;
    public ExpiryTask expiryTimeout;
    public final np4 launchState = new np4(CameraLaunchState.IDLE);
    public final RevisionNotifier launchStateFlow = new RevisionNotifier(this.launchState);
    /**
     * Weak references, so recording an activity here does not keep it alive.
     */
    public WeakReference resumedActivity = new WeakReference<>(null);
    /**
     * While this holds an activity, postTapNotification posts nothing. finishEntry finishes that
     * activity only for EXPIRED.
     */
    public WeakReference entryActivity = new WeakReference<>(null);
    /**
     * Kept so that finishEntry can cancel it, after which a tap on an old notification can no
     * longer send it.
     */
    public PendingIntent notificationIntent;
    /** A binding change that leaves the pending entry's badge or connection expires the entry. */
    public final SyncListener tryEnd = snapshot -> this.handler.post(() -> {
        // This runs later on the main looper, so it checks whatever pendingEntry is current at
        // that moment, not the entry at the time of the binding change.
        CameraEntry entry = this.pendingEntry;
        if (entry != null && !isEntryActive(entry)) {
            finishEntry(entry, CameraLaunchState.EXPIRED);
        }
    });
    /** The names the camera bridge, the entry handler and MainActivity read these under. */
    public final np4 state = this.launchState;
    public final BadgeApp context;

    public CameraEntryNotifier(BadgeApp badgeApp) {
        this.app = badgeApp;
        this.context = badgeApp;
    }

    /**
     * Returns the app's connection state. When that state is missing, it reports through
     * ErrorReporter and returns null.
     */
    public final AppRepository requireConnection() {
        AppRepository connection = this.app.getPrivacyState();
        if (connection != null) {
            return connection;
        }
        ErrorReporter.reportInvalid("Required value was null.");
        return null;
    }

    /**
     * The same intent is wrapped in the notification's PendingIntent and is also returned by
     * createLaunchIntent.
     */
    public final Intent buildBridgeIntent(CameraEntry entry) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK; the bridge is named by its class name (CameraBridgeActivity)
        return new Intent().setClassName(this.app, "com.oblarel.badge.ui.camera.CameraBridgeActivity").setData(entry.uri).putExtra("extra_from_watch", true)
                .addFlags(268435456);
    }

    /**
     * Posts nothing when the entry is no longer active or an entry activity is already showing.
     * Otherwise, a notification needs three things: POST_NOTIFICATIONS granted on API 33 and up,
     * notifications enabled app-wide, and a channel not at importance 0. If all three hold, it
     * posts notification 210 with a 60 s timeout and moves to TAP_NOTIFICATION. If any fails, the
     * entry ends as NOTIFICATIONS_DISABLED, and any exception ends it as LAUNCH_FAILED.
     */
    public final void postTapNotification(CameraEntry entry) {
        Context context = this.app;
        ExpiryTask tapTimeout = this.tapTimeout;
        if (tapTimeout != null) {
            this.handler.removeCallbacks(tapTimeout);
        }
        // Cleared even when the method returns without posting, so an old tap timeout never fires
        // for this entry.
        this.tapTimeout = null;
        if (isEntryActive(entry) && this.entryActivity.get() == null) {
            try {
                context.getSystemService(NotificationManager.class)
                        .createNotificationChannel(new NotificationChannel("camera_entry",
                        context.getString(R.string.entry_channel), 4));
                if ((Build.VERSION.SDK_INT < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)
                        && context.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                    NotificationChannel notificationChannel = context.getSystemService(NotificationManager.class)
                            .getNotificationChannel("camera_entry");
                    // A missing channel still counts as allowed. Importance 0 means the channel is
                    // switched off.
                    if (notificationChannel == null || notificationChannel.getImportance() != 0) {
                        // immutable, update-current
                        PendingIntent intent = PendingIntent.getActivity(context, 210, buildBridgeIntent(entry), 201326592);
                        // Stored so that finishEntry can cancel this intent together with
                        // notification 210.
                        this.notificationIntent = intent;
                        context.getSystemService(NotificationManager.class)
                                .notify(210,
                                new Notification.Builder(context, "camera_entry")
                                .setSmallIcon(android.R.drawable.ic_menu_camera)
                                .setContentTitle(context.getString(R.string.entry_channel))
                                .setContentText(context.getString(R.string.entry_tap_notification)).setContentIntent(intent)
                                .setAutoCancel(true).setTimeoutAfter(60000L).build());
                        this.launchState.k(null, CameraLaunchState.TAP_NOTIFICATION);
                        return;
                    }
                }
                finishEntry(entry, CameraLaunchState.NOTIFICATIONS_DISABLED);
                return;
            } catch (Exception exception) {
                finishEntry(entry, CameraLaunchState.LAUNCH_FAILED);
                return;
            }
        }
    }

    /**
     * Does nothing unless entry equals pendingEntry, so a second call or a stale entry changes
     * nothing.
     */
    public final void finishEntry(CameraEntry entry, CameraLaunchState state) {
        BadgeApp application = this.app;
        if (p82.i(this.pendingEntry, entry)) {
            // Read before entryActivity is cleared below, so the EXPIRED branch still has an
            // activity to finish.
            Activity activity = (Activity) this.entryActivity.get();
            this.pendingEntry = null;
            this.entryActivity.clear();
            ExpiryTask tapTimeout = this.tapTimeout;
            Handler handler = this.handler;
            if (tapTimeout != null) {
                handler.removeCallbacks(tapTimeout);
            }
            this.tapTimeout = null;
            ExpiryTask expiryTimeout = this.expiryTimeout;
            if (expiryTimeout != null) {
                handler.removeCallbacks(expiryTimeout);
            }
            this.expiryTimeout = null;
            // Failures here are swallowed so that the rest of the cleanup and the state update
            // still run.
            try {
                application.getSystemService(NotificationManager.class).cancel(210);
            } catch (Throwable ignored) {
            }
            PendingIntent pendingIntent = this.notificationIntent;
            if (pendingIntent != null) {
                pendingIntent.cancel();
            }
            this.notificationIntent = null;
            CameraController2 controller = application.getCameraController();
            CameraRequest target = entry.target;
            // Clears the controller's request only if it is still this entry's target, which
            // leaves a newer request untouched.
            if (p82.i(controller.activeRequest, target)) {
                controller.activeRequest = null;
            }
            // Published only after all cleanup, so anyone reading launchState sees the final state
            // once the entry is fully torn down.
            this.launchState.k(null, state);
            if (state == CameraLaunchState.EXPIRED && activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * True only when three things hold: the entry is still pending, the connection's current
     * address equals the target's device address, and the connection id is non-null and equals the
     * target's id. For example, a reconnect that yields a new id makes the entry inactive.
     */
    public final boolean isEntryActive(CameraEntry entry) {
        if (p82.i(this.pendingEntry, entry) && p82.i(requireConnection().currentAddress(), entry.target.deviceAddress)) {
            Long activeId = requireConnection().getState().connectionId;
            long targetId = entry.target.connectionId;
            if (activeId != null && activeId.longValue() == targetId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference only if this is the recorded activity, so a late callback for an
        // older activity does not drop a newer one.
        if (this.resumedActivity.get() == activity) {
            this.resumedActivity.clear();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (this.resumedActivity.get() == activity) {
            this.resumedActivity.clear();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * requireState and the methods below only forward to other methods; dismiss and
     * updateEntryState share finishEntry's stale-entry check.
     */
    public final AppRepository requireState() {
        return requireConnection();
    }

    public final Intent createLaunchIntent(CameraEntry entry) {
        return buildBridgeIntent(entry);
    }

    public final void postEntryNotification(CameraEntry entry) {
        postTapNotification(entry);
    }

    public final void dismiss(CameraEntry entry, CameraLaunchState state) {
        finishEntry(entry, state);
    }

    public final void updateEntryState(CameraEntry entry, CameraLaunchState state) {
        finishEntry(entry, state);
    }

    public final boolean isCurrent(CameraEntry entry) {
        return isEntryActive(entry);
    }

    public final boolean isValid(CameraEntry entry) {
        return isEntryActive(entry);
    }

    /** The badge's start command (the controller's new active request): its entry is launched or notified. */
    public final void onSystemCameraOpened(CameraRequest request) {
        new CameraEntryHandler(this, (byte) 1).invoke(request);
    }

    /** The badge's end command for a request with no live stream: that request's pending entry expires. */
    public final void onSystemCameraClosed(CameraRequest request) {
        new CameraEntryHandler(this, (byte) 0).invoke(request);
    }
}
