package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
    final BadgeApp app = (BadgeApp) RuntimeEnvironment.getApplication();

    /** Stores consent when given, lets onCreate's startup coroutine finish, then opens a screen. */
    ActivityController<QRCodeScanActivity> start(boolean consent) throws Exception {
        if (consent) app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        Object repo = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.awaitStartup(c));
        assertEquals(consent, repo != null);
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(QRCodeScanActivity.class).setup();
    }

    /** With consent the camera tracker and the service monitor start and follow the screens. */
    @Test
    public void startWithConsent() throws Exception {
        ActivityController<QRCodeScanActivity> screen = start(true);
        assertNotNull(app.lifecycleTracker);
        BadgeServiceLifecycle monitor = app.deviceMonitor;
        assertSame(app.getCameraConnection(), monitor.deviceManager);
        assertEquals(1, app.foregroundCount);
        assertEquals(1L, monitor.activityCount);
        assertTrue(monitor.resumedActivities.containsKey(screen.get()));
        assertEquals(ForegroundState.INACTIVE, monitor.stateFlow.getValue());
        screen.pause().stop();
        assertEquals(0, app.foregroundCount);
        assertTrue(monitor.resumedActivities.isEmpty());
    }

    /** Without consent nothing but the foreground count starts. */
    @Test
    public void startWithoutConsent() throws Exception {
        ActivityController<QRCodeScanActivity> screen = start(false);
        assertNull(app.lifecycleTracker);
        assertNull(app.deviceMonitor);
        assertEquals(1, app.foregroundCount);
        screen.pause().stop();
        assertEquals(0, app.foregroundCount);
    }
}
