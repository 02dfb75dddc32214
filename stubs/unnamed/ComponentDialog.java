/*
 * Gives a Dialog its own lifecycle and back dispatcher, tied to show and dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for AndroidX activity's ComponentDialog: a Dialog that is a LifecycleOwner (created with
 * the dialog, started while shown, destroyed when it goes) and has its own back-press handlers,
 * which a back press asks before the dialog's own cancel-on-back.
 */
public class ComponentDialog extends Dialog implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The dialog's OnBackPressedDispatcher. */
    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycle.getCurrentState() == LifecycleState.INITIALIZED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        }
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onStop() {
        // Stop only pauses and stops here, and dismiss destroys; AndroidX instead destroys the
        // lifecycle in onStop and makes a new one.
        if (lifecycle.getCurrentState() == LifecycleState.RESUMED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (lifecycle.getCurrentState() == LifecycleState.STARTED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
        super.onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (lifecycle.getCurrentState() != LifecycleState.INITIALIZED && lifecycle.getCurrentState() != LifecycleState.DESTROYED) {
            lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
