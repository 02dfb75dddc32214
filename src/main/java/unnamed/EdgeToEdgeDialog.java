/*
 * A dialog with a transparent, full-size window that hosts Compose content beside an anchor view.
 * The constructor prepares the window and creates a ComposeView that carries the anchor's
 * view-tree owners. It then applies settings through updateContent, sets bar icon lightness from
 * the stored color and registers a back callback. updateContent can run again later to swap the
 * action, properties and color, and to reapply the secure flag, layout direction, window size and
 * soft-input mode. cancel() does nothing, so back presses (when properties allow) and touches the
 * superclass accepts run the content action instead.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.idixee.badge.R;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;

import java.util.UUID;

public final class EdgeToEdgeDialog extends ComponentDialog {

    /**
     * The action run on back press when properties.shouldDismissOnBackPress holds, and on every
     * touch the superclass reports as handled.
     */
    public Action content;
    public InheritSentinel properties;
    public long anchorSize;
    public final View anchorView;
    public final ComposeView composeView;

    public EdgeToEdgeDialog(Action content, InheritSentinel properties, long anchorSize, View anchorView, PopupAlignment direction, ContentProvider provider, UUID uuid, Animator2 task, CoroutineScope scope) {
        super(new ContextThemeWrapper(anchorView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);

        this.content = content;
        this.properties = properties;
        this.anchorSize = anchorSize;
        this.anchorView = anchorView;
        Window dialogWindow = getWindow();
        // Without a window there is nowhere to host the ComposeView, so the error is reported and
        // construction ends with a NullPointerException.
        if (dialogWindow == null) {
            ErrorReporter.report("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
        // setContentView, which runs below.
        dialogWindow.requestFeature(1);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Because the decor does not fit system windows, content is laid out behind the status and
        // navigation bars.
        WindowHelper.setDecorFitsSystemWindows(dialogWindow, false);
        composeView = new ComposeView(getContext(), dialogWindow);
        // The UUID makes the saveable-id tag distinct for each dialog, for example "Dialog:"
        // followed by that UUID.
        composeView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        composeView.setClipChildren(false);
        composeView.setElevation(((nz0) provider).h0(8.0f));
        composeView.setOutlineProvider(new RoundedOutlineProvider((byte) 1));
        setContentView(composeView);
        // The dialog window is a separate view hierarchy, so the anchor's lifecycle, ViewModel
        // store and saved-state owners are copied as tags; otherwise the ComposeView could not
        // find them by walking up its parents.
        composeView.setTag(R.id.view_tree_lifecycle_owner, ComposeNodeUpdater.findLifecycleOwner(anchorView));
        composeView.setTag(R.id.view_tree_view_model_store_owner, UiHelpers.findViewModelStoreOwner(anchorView));
        composeView.setTag(R.id.view_tree_saved_state_registry_owner, OpenCvLoader.findSavedStateOwner(anchorView));
        updateContent(this.content, this.properties, this.anchorSize, direction);
        // Calling getDecorView makes the window install its decor before the bar controllers below
        // are built.
        dialogWindow.getDecorView();

        SystemBarsController inset;
        // API 35 and up, 30 to 34, and older releases each get their own controller, and all three
        // receive the same light-icon settings.
        if (Build.VERSION.SDK_INT >= 35) {
            inset = new SystemBarsControllerApi35(dialogWindow);
        } else if (Build.VERSION.SDK_INT >= 30) {
            inset = new SystemBarsControllerApi30(dialogWindow);
        } else {
            inset = new SystemBarsControllerLegacy(dialogWindow);
        }

        // The getClass() calls on properties only reject a null value with a NullPointerException.
        this.properties.getClass();
        // The bars get dark icons when the color anchorSize (the sheet's, packed) is light.
        inset.setLightStatusBars(android.graphics.Color.luminance(ComposeRenderer.argb(this.anchorSize)) > 0.5f);
        this.properties.getClass();
        inset.setLightNavigationBars(android.graphics.Color.luminance(ComposeRenderer.argb(this.anchorSize)) > 0.5f);
        BackDispatcher lifecycle = getBackDispatcher();

        this.properties.getClass();
        // The lambda reads this.properties and this.content when back is pressed, so values
        // installed by a later updateContent take effect.
        Action callback = () -> { if (this.properties.shouldDismissOnBackPress) { this.content.invoke(); } return Unit.INSTANCE; };
        lifecycle.addCallback(this, new DialogLifecycleObserver(scope, task, callback));
    }

    /**
     * Left empty, so a cancel request leaves the dialog showing; closing is left to the content
     * action.
     */
    @Override
    public final void cancel() {
    }

    public final void updateContent(Action content, InheritSentinel properties, long anchorSize, PopupAlignment direction) {
        this.content = content;
        this.properties = properties;
        this.anchorSize = anchorSize;
        properties.getClass();
        // mirror the anchor window's FLAG_SECURE onto the dialog window
        final int SECURE_FLAG = 8192;
        View root = anchorView.getRootView();

        ViewGroup.LayoutParams params = root.getLayoutParams();
        WindowManager.LayoutParams wltemp = null;

        // If the anchor's root has no WindowManager.LayoutParams, the dialog is treated as not
        // secure.
        if (params instanceof WindowManager.LayoutParams) {
            wltemp = (WindowManager.LayoutParams) params;
        }
        final boolean secure = wltemp != null && (wltemp.flags & SECURE_FLAG) != 0;
        Window theWindow = getWindow();
        theWindow.getClass();

        // The mask 8192 limits the change to the secure bit: a secure anchor sets it, and
        // otherwise -8193 (every bit except 8192) clears it.
        theWindow.setFlags(secure ? SECURE_FLAG : -8193, SECURE_FLAG);
        int layoutDirection;
        // Ordinal 0 maps to LTR (0) and 1 to RTL (1). Any other ordinal is reported as
        // unreachable, and the method returns before the window size and soft-input mode are set.
        switch (direction.ordinal()) {
            case 0:
                layoutDirection = 0;
                break;
            case 1:
                layoutDirection = 1;
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }

        composeView.setLayoutDirection(layoutDirection);
        Window width = getWindow();
        if (width != null) {
            // -1 is MATCH_PARENT for both width and height.
            width.setLayout(-1, -1);
        }
        Window softInputMode = getWindow();
        if (softInputMode != null) {
            final int softInputAdjust;

            if (Build.VERSION.SDK_INT >= 30) {
                softInputAdjust = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            } else {
                softInputAdjust = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            }
            softInputMode.setSoftInputMode(softInputAdjust);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // When the superclass reports the touch as handled, the content action runs, because
        // cancel() here does nothing.
        boolean result = super.onTouchEvent(event);
        if (result) {
            content.invoke();
        }
        return result;
    }

}
