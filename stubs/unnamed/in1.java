package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for a navigation library's back handler of its display (part of the Compose stand-in),
 * under the obfuscated callers' name: b hooks a back callback into the activity's BackDispatcher
 * while it is composed. It is enabled while the current scene has entries below it; a back press
 * then runs onBack (the display's owner pops its back stack). The back gesture state (the
 * NavigationState) stays idle: the stand-in has no predictive back.
 */
public final class in1 {
    private in1() {
    }

    public static void b(ob4 sceneState, NavigationState state, Object unused, Action onBack, Composer composer, int changed) {
        boolean enabled = sceneState.c != null && sceneState.c.c != null && !sceneState.c.c.isEmpty();
        BaseActivity activity = activityOf((Context) composer.j(AndroidLocals.CONTEXT));
        Object remembered = composer.Q();
        DisplayBack callback;
        if (remembered instanceof DisplayBack) {
            callback = (DisplayBack) remembered;
        } else {
            callback = new DisplayBack();
            composer.o0(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
        if (activity != null) {
            ComposeEffects.disposable(composer, activity, new Registration(activity, callback));
        }
    }

    private static BaseActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The display's back callback: runs the latest onBack it was given. */
    static final class DisplayBack extends BackCallback {
        Action onBack;

        DisplayBack() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            if (onBack != null) {
                onBack.invoke();
            }
        }
    }

    /** The DisposableEffect adding the callback to the activity's dispatcher until disposed. */
    static final class Registration {
        private final BaseActivity activity;
        private final DisplayBack callback;

        Registration(BaseActivity activity, DisplayBack callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public Object invoke(Object scope) {
            activity.getBackDispatcher().addCallback(activity, callback);
            return new Unregister(activity, callback);
        }
    }

    /** The effect's result: dispose() removes the callback. */
    static final class Unregister {
        private final BaseActivity activity;
        private final DisplayBack callback;

        Unregister(BaseActivity activity, DisplayBack callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void dispose() {
            activity.getBackDispatcher().removeCallback(callback);
        }
    }
}
