package unnamed;

import android.view.View;

/**
 * A button's click listener that runs its action. Variant 1 holds an Action (the device screen's
 * rows); variant 0 a view callback whose no-argument invoke the camera screen's buttons give.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object action;
    public final byte variant;

    public ClickListener(Object action, byte variant) {
        this.action = action;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (action instanceof Action) {
            ((Action) action).invoke();
            return;
        }
        // Other callbacks: their public no-argument invoke is the click.
        try {
            action.getClass().getMethod("invoke").invoke(action);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Click action cannot run: " + action.getClass().getName(), e);
        }
    }
}
