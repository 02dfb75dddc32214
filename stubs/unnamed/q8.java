package unnamed;

import android.os.Build;
import android.view.View;

/**
 * An R8 outline of one newer platform View call (q8 is in no file; its caller is ViewSetup, a
 * stateless singleton that applies it to a view). Read as Compose UI's
 * AndroidComposeViewForceDarkModeQ.disallowForceDark (the one-View call such an object makes): the
 * view is kept out of the platform's forced dark mode, from API 29 where the call exists.
 */
public final class q8 {
    private q8() {
    }

    public static void p(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setForceDarkAllowed(false);
        }
    }
}
