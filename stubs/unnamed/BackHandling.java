package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for activity-compose's BackHandler (part of the Compose stand-in): while composed and
 * enabled, a back press runs onBack instead of the activity's default; the callback is added to the
 * activity's back dispatcher as a DisposableEffect and removed when the caller leaves.
 */
public final class BackHandling {
    private BackHandling() {
    }

    /** BackHandler(enabled, onBack); bit 1 of defaults: enabled defaulted (true). */
    public static void handleBack(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Object remembered = composer.rememberedValue();
        in1.DisplayBack callback;
        if (remembered instanceof in1.DisplayBack) {
            callback = (in1.DisplayBack) remembered;
        } else {
            callback = new in1.DisplayBack();
            composer.updateRememberedValue(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled(on);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            ComposeEffects.disposable(composer, activity, new in1.Registration(activity, callback));
        }
    }
}
