/*
 * Launches one app screen inside Robolectric from a plain test run and reports what it shows. run
 * first uses reflection to check that the application class and the chosen activity are on the
 * classpath, printing a pending note and returning if either is missing. It then runs the nested
 * Screen class through JUnitCore and rethrows a failure. Screen builds the activity with the app's
 * manifest at a fixed 360 by 760 dp size. It prints visible texts and clickable views and writes a
 * PNG of the decor view under target. Both places read the activity name from the activity system
 * property.
 */
package com.oblarel.badge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric: BadgeApp, then the activity named by -Dactivity
 * (MainActivity by default). Prints the texts and buttons the screen shows and writes a PNG
 * screenshot to target/screen-NAME.png. Run it with the README's start command.
 */
public class StartProgram {
    /**
     * Package prefixes tried in this order when the activity name has no dot; the first class
     * found wins.
     */
    private static final String[] PACKAGES = {
        "com.oblarel.badge.", "com.oblarel.badge.ui.camera.", "com.oblarel.badge.ui.media.",
        "com.oblarel.badge.ui.device.", "com.oblarel.badge.activities."};

    /** Says what is still out of the build, else starts the program in Robolectric. */
    @Test
    public void run() {
        String name = System.getProperty("activity", "MainActivity");
        // The class is checked by name, not by a direct reference, so a missing BadgeApp gives a
        // message instead of a load error.
        if (type("com.oblarel.badge.BadgeApp") == null) {
            System.out.println("BadgeApp is still pending: it is not in the build yet");
            return;
        }
        Class<?> activity = activity(name);
        if (activity == null) {
            System.out.println(name + " is still pending: it is not in the build yet");
            return;
        }
        // Screen runs as its own JUnit run so it gets the Robolectric runner and config while run
        // stays a plain test. Only the first failure is rethrown, since the throw leaves the loop.
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            throw new AssertionError(failure.getMessage(), failure.getException());
        }
    }

    /**
     * Loads a class by its full name, turning a missing class into null instead of an exception.
     */
    static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * A name containing a dot is taken as fully qualified, so every round looks up the same class.
     * Otherwise MainActivity tries com.oblarel.badge.MainActivity first, then each sub-package in
     * order. Returns null when nothing matches.
     */
    static Class<?> activity(String name) {
        for (String pkg : PACKAGES) {
            Class<?> found = type(name.contains(".") ? name : pkg + name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen itself, with the app's manifest (BadgeApp) and resources. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp")
    public static class Screen {
        @Test
        public void start() throws Exception {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            Class<? extends Activity> type =
                    activity(System.getProperty("activity", "MainActivity")).asSubclass(Activity.class);
            if (Boolean.getBoolean("consent")) {
                // As if the user had agreed on the launcher's consent prompt before.
                RuntimeEnvironment.getApplication().getSharedPreferences("app_privacy_settings", 0).edit()
                        .putBoolean("is_privacy_agreed", true).commit();
            }
            // setup takes the activity through create, start and resume. Idling the main looper
            // afterwards runs what those callbacks posted before the screen is read.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ShadowLooper.idleMainLooper();
            if (activity.isFinishing()) {
                System.out.println(type.getSimpleName() + " closed at once (without the consent it does; -Dconsent=true)");
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen of " + type.getSimpleName() + ":");
            print(root, "  ");
            // Falls back to 1080 by 1920 pixels when the decor view reports zero size, since
            // createBitmap rejects a zero width or height.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screen-" + type.getSimpleName() + ".png");
            // Creates the target directory when missing; mkdirs just returns false if it already
            // exists.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        }

        /**
         * Walks the view tree depth first and skips any view that is not VISIBLE, together with
         * its whole subtree. A TextView with text prints as a button when it is a Button or has a
         * click listener, else as text. Any other clickable view prints its content description
         * or, lacking one, its class name. Children reuse the same indent, so the output is a flat
         * list.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String kind = view instanceof Button || view.hasOnClickListeners() ? "button" : "text";
                System.out.println(indent + "[" + kind + "] " + ((TextView) view).getText());
            } else if (view.hasOnClickListeners()) {
                CharSequence label = view.getContentDescription();
                System.out.println(indent + "[button] " + (label != null ? label : view.getClass().getSimpleName()));
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
