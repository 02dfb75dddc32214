package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The side effect SettingsItemContent's prompt runs on its dialog window after every pass
 * (kind 0): the window (null when the dialog's view has no window provider) gets a clear
 * background, so only the prompt's rounded surface shows; a large prompt is centred at its own
 * width, another one spans the screen's width at the bottom.
 */
public final class WindowSetupAction implements Action {
    private final Window window;
    private final boolean isLarge;
    private final byte kind;

    public WindowSetupAction(Window window, boolean isLarge, byte kind) {
        this.window = window;
        this.isLarge = isLarge;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0 && window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (isLarge) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
