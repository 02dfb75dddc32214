/*
 * Base class for foreground services that keep a standby notification up while the application's
 * repository is in use. onStartCommand continues only when the application's deviceMonitor selects
 * this runtime class and getConnectionIfConsented returns a repository. It then registers listener
 * once and posts the notification through showStandbyNotification, and on success records itself
 * as deviceMonitor.runningService. showStandbyNotification chooses its text from Bluetooth and
 * connection state, and reposts only when that text changes. On any failure, and again in
 * onDestroy, the monitor's running and pending entries for this service are cleared.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.oblarel.badge.BadgeApp;
import com.idixee.badge.R;

public abstract class BadgeNotificationService extends Service {
    /**
     * Set on the first accepted start command and cleared in onDestroy; while it is null,
     * showStandbyNotification returns false without posting anything.
     */
    public AppRepository repository;
    /**
     * foregroundStarted and lastTextResId together let showStandbyNotification skip a repost; both
     * are set only after the foreground start returned.
     */
    public boolean foregroundStarted;
    public Integer lastTextResId;
    public final mx listener = new mx(this, (byte) 1);

    public final BadgeApp getBadgeApp() {
        Application application = this.getApplication();
        // getClass throws NullPointerException if getApplication returned null, so the cast below
        // never sees null.
        application.getClass();
        return (BadgeApp) application;
    }

    /**
     * The notification id comes from the runtime class name: the two names checked get 212 and
     * 213, and any other subclass gets 214.
     */
    public final int getServiceNotificationId() {
        String className = this.getClass().getName();
        if (className.equals("com.oblarel.badge.service.AppTaskWatcherService")) {
            return 212;
        } else {
            return className.equals("com.oblarel.lib.badge.core.keepalive.CompanionSystemService") ? 213 : 214;
        }
    }

    public final boolean showStandbyNotification() {
        AppRepository currentRepository = this.repository;
        if (currentRepository == null) {
            return false;
        } else {
            int textResId;
            // Bluetooth being off takes priority over connection state; otherwise the text depends
            // on whether a device is connected.
            if (!currentRepository.isBluetoothEnabled()) {
                textResId = R.string.standby_bluetooth_off;
            } else if (currentRepository.getConnectedDevice() != null) {
                textResId = R.string.standby_connected;
            } else {
                textResId = R.string.standby_disconnected;
            }

            // Already in the foreground with the same text, so the call reports success without
            // touching the notification.
            if (this.foregroundStarted) {
                Integer shownResId = this.lastTextResId;
                if (shownResId != null && shownResId.intValue() == textResId) {
                    return true;
                }
            }

            try {
                NotificationManager notificationManager = (NotificationManager) this.getSystemService(NotificationManager.class);
                // The channel is created before each post so the builder below can refer to its
                // id.
                NotificationChannel channel = new NotificationChannel("bluetooth_standby", this.getString(R.string.standby_channel), 2);
                notificationManager.createNotificationChannel(channel);
                Intent intent = new Intent().setClassName(this, "com.oblarel.badge.MainActivity").addFlags(805306368);
                intent.getClass();
                PendingIntent contentIntent = PendingIntent.getActivity(this, 212, intent, 201326592);
                Notification.Builder builder = new Notification.Builder(this, "bluetooth_standby");
                Notification notification = builder.setSmallIcon(android.R.drawable.stat_sys_data_bluetooth).setContentTitle(this.getString(R.string.standby_title)).setContentText(this.getString(textResId)).setContentIntent(contentIntent).setCategory("service").setOngoing(true).setOnlyAlertOnce(true).build();
                notification.getClass();
                // From API 29 the foreground start goes through MediaUtils.startForegroundCompat;
                // older versions call startForeground directly, and both use the per-class id.
                if (Build.VERSION.SDK_INT >= 29) {
                    MediaUtils.startForegroundCompat(this, this.getServiceNotificationId(), notification);
                } else {
                    this.startForeground(this.getServiceNotificationId(), notification);
                }

                this.foregroundStarted = true;
                this.lastTextResId = textResId;
                return true;
            } catch (Exception e) {
                BadgeServiceLifecycle lifecycle = this.getBadgeApp().deviceMonitor;
                if (lifecycle != null) {
                    String serviceName = this.getClass().getName();
                    Long activityCount = lifecycle.activityCount;
                    lifecycle.lastStartRequest = new Pair2(serviceName, activityCount);
                    if (lifecycle.runningService == this) {
                        lifecycle.runningService = null;
                    }

                    if (p82.i(lifecycle.pendingServiceClass, this.getClass().getName())) {
                        lifecycle.pendingServiceClass = null;
                    }

                    lifecycle.mainHandler.removeCallbacks(lifecycle.timeoutRunnable);
                    np4 stateFlow = lifecycle.stateFlow;
                    stateFlow.getClass();
                    stateFlow.k(null, ForegroundState.UNAVAILABLE);
                }

                this.stopSelf();
                return false;
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        // Teardown order: unregister from the repository, leave the foreground only if it was
        // entered, then remove this service from the monitor and let updateServiceState recompute
        // the state.
        AppRepository currentRepository = this.repository;
        if (currentRepository != null) {
            currentRepository.removeListener(this.listener);
        }

        this.repository = null;
        if (this.foregroundStarted) {
            this.stopForeground(1);
        }

        this.foregroundStarted = false;
        BadgeServiceLifecycle lifecycle = this.getBadgeApp().deviceMonitor;
        if (lifecycle != null) {
            if (lifecycle.runningService == this) {
                lifecycle.runningService = null;
            }

            // The pending timeout is cancelled only while this class is still the pending one.
            if (p82.i(lifecycle.pendingServiceClass, this.getClass().getName())) {
                lifecycle.pendingServiceClass = null;
                lifecycle.mainHandler.removeCallbacks(lifecycle.timeoutRunnable);
            }

            lifecycle.updateServiceState();
        }

        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        BadgeServiceLifecycle lifecycle = this.getBadgeApp().deviceMonitor;
        AppRepository connection = this.getBadgeApp().getConnectionIfConsented();
        // Requires a monitor, a consented connection and a match between the monitor's selected
        // class name and this runtime class; otherwise this start id is stopped and not restarted.
        if (lifecycle != null && connection != null && p82.i(lifecycle.selectServiceClassName(), this.getClass().getName())) {
            // The listener is added only when no repository is held yet, so repeated start
            // commands do not register it twice.
            if (this.repository == null) {
                this.repository = connection;
                connection.addListener(this.listener);
            }

            // On failure showStandbyNotification has already called stopSelf; stopSelfResult is
            // called for this start id as well.
            if (!this.showStandbyNotification()) {
                this.stopSelfResult(startId);
                return Service.START_NOT_STICKY;
            } else {
                // On success the start timeout is cancelled, the pending marker is cleared and
                // this instance becomes the running service before the connection is told.
                // START_STICKY lets the system recreate the service if it is killed.
                lifecycle.mainHandler.removeCallbacks(lifecycle.timeoutRunnable);
                lifecycle.pendingServiceClass = null;
                lifecycle.runningService = this;
                lifecycle.updateServiceState();
                connection.onServiceStarted();
                return Service.START_STICKY;
            }
        } else {
            this.stopSelfResult(startId);
            return Service.START_NOT_STICKY;
        }
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Removing the app's task releases the application's resources before the default handling
        // runs.
        this.getBadgeApp().releaseResources();
        super.onTaskRemoved(intent);
    }
}
