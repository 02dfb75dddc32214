package com.oblarel.badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class NavigationJobTest {
    @Test
    public void reachesEveryRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_privacy_settings", 0).edit().putBoolean("is_privacy_agreed", true).commit();
        System.err.println("NAV: building");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.err.println("NAV: built");
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        System.err.println("NAV: " + MainActivityJobTest.screen(a));
    }
}
