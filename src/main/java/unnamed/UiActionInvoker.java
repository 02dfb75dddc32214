/*
 * Two-argument function that calls one of two screen functions by mode: mode 0 calls
 * AnimationRunner.PermissionsScreen, and any other mode calls ContextUtils.CacheScreen. Each
 * receives the app, the callback, the composer and a derived flag.
 */
package unnamed;

import kotlin.Unit;
import com.oblarel.badge.BadgeApp;

public final class UiActionInvoker implements SuspendFunction2 {
    public final byte mode;
    public final BadgeApp badgeApp;
    public final Action callback;

    public UiActionInvoker(BadgeApp localBadgeApp, Action localCallback, int flags, byte localMode) {
        this.mode = localMode;
        this.badgeApp = localBadgeApp;
        this.callback = localCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object v) {
        byte local_mode = this.mode;
        Unit unit = ha5.a;
        Action local_callback = this.callback;
        BadgeApp local_badgeApp = this.badgeApp;
        // Non-ot1 or non-Integer arguments throw ClassCastException; the Integer's value is not
        // used.
        ot1 composer = (ot1)composerArg;
        ((Integer)v).intValue();
        // The flag comes from the constant 9 via ContextDisplayInfo.N, whatever the incoming
        // Integer holds.
        int updatedFlags = ContextDisplayInfo.N(9);
        switch (local_mode) {
            case 0:
                AnimationRunner.PermissionsScreen(local_badgeApp, local_callback, composer, updatedFlags);
                return unit;
            default:
                ContextUtils.CacheScreen(local_badgeApp, local_callback, composer, updatedFlags);
                return unit;
        }
    }
}
