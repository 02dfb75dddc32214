package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Stand-in for Compose UI's HapticFeedback on Android (PlatformHapticFeedback; part of the Compose
 * stand-in): performHapticFeedback(type) under the callers' names perform / update, played by the
 * host view. Type 9 is TextHandleMove, every other type a long press.
 */
public class SettingsStore {
    public static final int LONG_PRESS = 0;
    public static final int TEXT_HANDLE_MOVE = 9;

    private final View view;

    public SettingsStore(View view) {
        this.view = view;
    }

    public void perform(int type) {
        view.performHapticFeedback(type == TEXT_HANDLE_MOVE
                ? HapticFeedbackConstants.TEXT_HANDLE_MOVE : HapticFeedbackConstants.LONG_PRESS);
    }

    /** perform under the name a Kotlin caller uses. */
    public void update(int type) {
        perform(type);
    }
}
