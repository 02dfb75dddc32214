package unnamed;

import android.view.ViewConfiguration;

/**
 * Stand-in for Compose foundation's TapIndicationDelay: how long a press waits before it is shown
 * (DelayedEmitter), the platform's tap timeout.
 */
public final class DelayDefaults {
    public static final long interval = ViewConfiguration.getTapTimeout();

    private DelayDefaults() {
    }
}
