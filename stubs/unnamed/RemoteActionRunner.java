package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

/**
 * Stand-in for Compose foundation's context menu click of a RemoteAction (part of the Compose
 * stand-in): sends the action's PendingIntent.
 */
public final class RemoteActionRunner implements Action {
    private final RemoteAction action;
    private final byte kind;

    public RemoteActionRunner(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("RemoteActionRunner", "remote action cancelled", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
