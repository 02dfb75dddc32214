package unnamed;

import android.content.Intent;

/**
 * Hands a presence broadcast to the repository (DispatchTask2 kind 1), then runs onDone.
 */
public final class PresenceDispatch implements Runnable {
    public final AppRepository controller;
    public final Intent intent;
    public final Action onDone;

    public PresenceDispatch(AppRepository controller, Intent intent, Action onDone, byte kind) {
        this.controller = controller;
        this.intent = intent;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        try {
            // A stopped controller skips the intent. onDone runs in every case, including after an
            // exception shuts the repository down.
            if (!controller.stopped) {
                controller.handlePresence(intent);
            }
        } catch (Exception ex) {
            // A broadcast the repository cannot read shuts it down.
            controller.close();
        } finally {
            onDone.invoke();
        }
    }
}
