/*
 * Checks what the application starts at launch with and without privacy consent, and how its
 * screen tracking follows an activity's lifecycle. start optionally stores consent and blocks on
 * the app's startup coroutine. It checks that a repository comes back only with consent, then
 * idles the main looper and opens a QR scan screen. The tests read the app's tracker, foreground
 * count and device monitor fields directly, then pause and stop the screen and check that the
 * counters fall back. The last test adds a companion association so that opening a screen starts
 * the standby scan service in the foreground.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.os.Looper;
import com.idixee.badge.R;
import com.oblarel.core.companion.legcy.LegacyBleScanService;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCompanionDeviceManager;
import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.activities.QRCodeScanActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric builds a fresh application for each test method, so consent and counters do not
     * carry over between tests.
     */
    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();

    /** Stores consent when given, lets onCreate's startup coroutine finish, then opens a screen. */
    ActivityController<QRCodeScanActivity> start(boolean consent) throws Exception {
        if (consent) app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        Object repo = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.awaitStartup(c));
        // With consent false the awaited startup result is null, which ties what startup produces
        // to the stored flag.
        assertEquals(consent, repo != null);
        shadowOf(Looper.getMainLooper()).idle();
        // setup takes the screen through create, start and resume, so on return one activity is
        // both started and resumed.
        return Robolectric.buildActivity(QRCodeScanActivity.class).setup();
    }

    /** With consent the camera tracker and the service monitor start and follow the screens. */
    @Test
    public void startWithConsent() throws Exception {
        ActivityController<QRCodeScanActivity> screen = start(true);
        assertNotNull(app.lifecycleTracker);
        BadgeServiceLifecycle monitor = app.deviceMonitor;
        // Compared by identity: the monitor works on the very camera connection object the app
        // hands out.
        assertSame(app.getCameraConnection(), monitor.deviceManager);
        assertEquals(1, app.foregroundCount);
        // One open screen gives an activity count of 1L. After pause and stop, foregroundCount
        // drops to 0 and the resumed map empties.
        assertEquals(1L, monitor.activityCount);
        assertTrue(monitor.resumedActivities.containsKey(screen.get()));
        // With no associated badge, a resumed screen leaves the monitor INACTIVE.
        assertEquals(ForegroundState.INACTIVE, monitor.stateFlow.getValue());
        screen.pause().stop();
        assertEquals(0, app.foregroundCount);
        assertTrue(monitor.resumedActivities.isEmpty());
    }

    /** Without consent nothing but the foreground count starts. */
    @Test
    public void startWithoutConsent() throws Exception {
        ActivityController<QRCodeScanActivity> screen = start(false);
        // Without consent the tracker and monitor stay null, yet foregroundCount still follows the
        // screen, going from 1 to 0.
        assertNull(app.lifecycleTracker);
        assertNull(app.deviceMonitor);
        assertEquals(1, app.foregroundCount);
        screen.pause().stop();
        assertEquals(0, app.foregroundCount);
    }

    /**
     * A bound badge that the system watches for but that is away: once a screen is open the
     * monitor starts the standby service, which goes to the foreground with its notification.
     */
    @Test
    public void standbyServiceForAwayBadge() throws Exception {
        String address = "AA:BB:CC:DD:EE:02";
        // The companion feature, Bluetooth permissions, an enabled adapter and one association are
        // all set before consent and startup, so the monitor starts with an associated badge.
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.companion_device_setup", true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter().enable();
        ((ShadowCompanionDeviceManager) Shadow.extract(app.getSystemService(CompanionDeviceManager.class))).addAssociation(address);
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        AppRepository repo = (AppRepository) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.awaitStartup(c));
        // refreshPresence runs for the associated address while nothing reports it present, which
        // this test treats as the badge being away.
        repo.refreshPresence(address);
        // start writes consent again and awaits startup again, then opens the screen that leads to
        // the service start.
        start(true);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LegacyBleScanService.class.getName(), started.getComponent().getClassName());
        // The monitor is STARTING once it has requested the service. It reaches FOREGROUND only
        // after the service's startCommand runs and shows its notification.
        assertEquals(ForegroundState.STARTING, app.deviceMonitor.stateFlow.getValue());
        // Robolectric does not run started services by itself. The intent is therefore built into
        // a service here and driven through create and startCommand with flags 0 and start id 1.
        LegacyBleScanService service = Robolectric.buildService(LegacyBleScanService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.standby_disconnected), shadowOf(shown).getContentText());
        assertSame(service, app.deviceMonitor.runningService);
        assertEquals(ForegroundState.FOREGROUND, app.deviceMonitor.stateFlow.getValue());
    }
}
