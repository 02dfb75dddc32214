package unnamed;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button (kind 2: the camera's media preview): dismisses the dialog. */
public final class CloseButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public CloseButtonListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
