package unnamed;

import com.oblarel.badge.MainActivity;

/**
 * The device screen's listener of the repository's binding steps (MainActivity.presenceListener,
 * tag 4), told on the main thread: while the screen lives, each step refreshes it and lets a
 * binding that waits for the step (the companion chooser of its own operation) go on.
 */
public final class ConnectTask implements SyncListener {
    public final MainActivity activity;
    public final byte tag;

    public ConnectTask(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onBindingState(BindingSnapshot snapshot) {
        MainActivity activity = this.activity;
        if (activity.isDestroyed()) {
            return;
        }
        activity.refreshUi();
        activity.maybeStartBinding();
    }
}
