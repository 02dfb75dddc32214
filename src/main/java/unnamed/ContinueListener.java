package unnamed;

import android.content.DialogInterface;

/** The positive button of a confirmation dialog: runs the confirmed action. */
public final class ContinueListener implements DialogInterface.OnClickListener {
    public final Action action;

    public ContinueListener(Action action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
