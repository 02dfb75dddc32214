package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Turns a button back on: ActionClickListener's device page button is disabled while the consent
 * is stored, and this runs when it could not be, so the button can be tapped again.
 */
public final class ButtonEnableAction implements Action {
    public final View button;

    public ButtonEnableAction(View button) {
        this.button = button;
    }

    @Override
    public final Object invoke() {
        button.setEnabled(true);
        return Unit.INSTANCE;
    }
}
