package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose UI's KeyEvent.key (part of the Compose stand-in): C is the event's Key,
 * the Android key code in the high 32 bits.
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static long C(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }
}
