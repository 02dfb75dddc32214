package unnamed;

import android.app.PendingIntent;

/**
 * Stand-in for the platform helper that fires a PendingIntent (a text classification action's
 * intent): sends it, and reports a cancelled one.
 */
public final class PendingIntents {
    private PendingIntents() {
    }

    public static void dispatch(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException("The action's intent was cancelled", e);
        }
    }
}
