package unnamed;

import android.app.Dialog;

/**
 * Stand-in for the Compose runtime's DisposableEffectResult of SwitchFunction2's effects: dispose
 * undoes what the effect did when it leaves the composition. Kind 0 unregisters a result launcher, 2 removes a popup's window, 7 and 9 dispose the registration
 * (ItemProvider, SourceProvider), 10 drops a media item's published frame (BadgeAction.cancel),
 * 11 dismisses the dialog the effect showed.
 */
public final class ResultWrapper2 {
    public final Object target;
    public final byte kind;

    public ResultWrapper2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                // rememberLauncherForActivityResult's registration (ActionLambda kind 0).
                Object launcher = ((ResultHolder) target).launcher;
                if (launcher instanceof KeyedRegistry.RegisteredLauncher) {
                    ((KeyedRegistry.RegisteredLauncher) launcher).unregister();
                }
                return;
            case 2: {
                // The Popup's window (ActionLambda kind 2): its view leaves the window manager.
                androidx.compose.ui.window.PopupLayout popup = (androidx.compose.ui.window.PopupLayout) target;
                if (popup.isAttachedToWindow()) {
                    popup.p0.removeViewImmediate(popup);
                }
                return;
            }
            case 7:
                ((ItemProvider) target).dispose();
                return;
            case 9:
                ((SourceProvider) target).dispose();
                return;
            case 10:
                ((BadgeAction) target).cancel();
                return;
            default:
                ((Dialog) target).dismiss();
        }
    }
}
