package unnamed;

import android.os.Build;
import android.view.WindowInsetsController;

/**
 * The binding screen's view side effect (kind 0, MineSettingsContent), run after each composition:
 * the screen's page is light (white, or Tecno's light grey), so the status bar of the view's window
 * shows dark icons (its light-status-bar appearance set). Before Android 11 the view's system UI
 * flag is set.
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
                controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
