/*
 * Runs one of two cleanups when a dialog is dismissed, selected by mode. Mode 0 passes the host
 * Dialog to VideoPreview.releaseDialog. Any other mode tears down a WebView held by a MainActivity
 * and clears that activity's infoDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.oblarel.badge.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final byte mode;
    public final Object target;
    public final Object host;

    public DismissListener(Object localTarget, Object localHost, byte localMode) {
        this.mode = localMode;
        this.target = localTarget;
        this.host = localHost;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        byte local_mode = this.mode;
        Object local_host = this.host;
        Object local_target = this.target;

        switch (local_mode) {
            // Target and host are cast according to the mode, so a mismatched pairing throws
            // ClassCastException.
            case 0:
                ((VideoPreview)local_target).releaseDialog((Dialog)local_host);
                break;
            default:
                WebView webView = (WebView)local_target;
                MainActivity mainActivity = (MainActivity)local_host;
                int i = MainActivity.DEFAULT_FLAGS;
                // Loading is stopped before the view is detached and destroyed.
                webView.stopLoading();
                ViewParent parent = webView.getParent();
                // A null or non-ViewGroup parent skips removal rather than failing.
                ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    parentGroup.removeView(webView);
                }
                webView.destroy();
                mainActivity.infoDialog = null;
                break;
        }
    }
}
