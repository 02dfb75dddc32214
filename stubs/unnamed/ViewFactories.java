package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageButton;

import java.util.List;

/**
 * Names the camera preview dialog's code uses for small view and collection helpers: AndroidX
 * WindowInsetsControllerCompat.hide(systemBars) (hideSystemBars), kotlin's listOf and
 * throwIndexOverflow, and the camera screen's icon button and rounded background, which are
 * CollectionUtils', and the camera screen's edge-to-edge window (configureWindow).
 */
public final class ViewFactories {
    private ViewFactories() {
    }

    public static ImageButton createIconButton(Context context, int iconRes, int descriptionRes, int backgroundColor) {
        return CollectionUtils.createIconButton(context, iconRes, descriptionRes, backgroundColor);
    }

    public static GradientDrawable createRoundedBackground(Context context, int color, int radiusDp, Integer strokeColor, float strokeWidthDp) {
        return CollectionUtils.createBackground(context, color, radiusDp, strokeColor, strokeWidthDp);
    }

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    @SuppressWarnings("deprecation")
    public static void hideSystemBars(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            return;
        }
        // 4102 is IMMERSIVE | HIDE_NAVIGATION | FULLSCREEN.
        window.getDecorView().setSystemUiVisibility(4102);
    }

    /**
     * The camera screen's window: drawn edge to edge behind transparent system bars (AndroidX
     * WindowCompat.setDecorFitsSystemWindows(window, false)); its views take the insets themselves.
     */
    @SuppressWarnings("deprecation")
    public static void configureWindow(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            // 1792 is LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN.
            window.getDecorView().setSystemUiVisibility(1792);
        }
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionUtils.throwIndexOverflow();
    }
}
