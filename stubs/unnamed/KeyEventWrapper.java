package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose UI's KeyEvent (part of the Compose stand-in): the value class around the
 * platform KeyEvent. keyKind is its type: 2 KeyDown, 1 KeyUp, 0 Unknown (KeyEventType).
 */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }

    public static int keyKind(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
