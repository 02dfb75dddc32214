package unnamed;

import android.app.Dialog;

/**
 * Stand-in for the Compose runtime's DisposableEffectResult of SwitchFunction2's effects: dispose
 * undoes what the effect did when it leaves the composition. Kind 7 and 9 dispose the registration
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
