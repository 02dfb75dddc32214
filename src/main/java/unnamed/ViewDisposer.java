package unnamed;

import android.os.Build;
import android.view.WindowInsetsController;

/**
 * The mine settings screen's view side effect (kind 0), run after each composition: the screen
 * sits under a coloured header, so the status bar of the view's window shows light icons (its
 * light-status-bar appearance cleared). Before Android 11 the view's system UI flag is cleared.
 */
public final class ViewDisposer implements Action {
    public final android.view.View view;
    public final byte kind;

    public ViewDisposer(android.view.View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = view.getWindowInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
