package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * DismissListener mode 0: a dismissed media preview dialog is released (its playback stopped,
 * bitmaps freed and the camera overlay flag cleared) through VideoPreview.releaseDialog.
 */
public final class PreviewDismissListener implements DialogInterface.OnDismissListener {
    public final VideoPreview preview;
    public final Dialog dialog;
    public final byte mode;

    public PreviewDismissListener(VideoPreview preview, Dialog dialog, byte mode) {
        this.preview = preview;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.preview.releaseDialog(this.dialog);
    }
}
