package unnamed;

import androidx.compose.ui.platform.ComposeView;

import com.idixee.badge.R;
import com.oblarel.badge.ui.camera.CameraBridgeActivity;

import kotlin.Unit;

/**
 * Kind 0: the camera screen's Wi-Fi prompt (idixee builds stream over Wi-Fi), an alert asking to
 * turn Wi-Fi on. Its confirm button opens the Wi-Fi settings for a result (ActionDispatcher kind
 * 10; the screen's result callback then removes the prompt once Wi-Fi is on); cancel ends the screen.
 */
public final class WifiPromptContent implements TwoArgCallback {
    public final CameraBridgeActivity activity;
    public final ComposeView view;
    public final byte kind;

    public WifiPromptContent(CameraBridgeActivity activity, ComposeView view, byte kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final CameraBridgeActivity activity = this.activity;
        Action confirm = new ActionDispatcher(activity, this.view);
        Action dismiss = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
        Object title = ComposeUtils.composableLambda(0x9f1, (TwoArgCallback) (c, f) -> {
            HomeScreen.text(StringResources.stringResource(R.string.idixee_prompt_wifi_title, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Object confirmButton = ComposeUtils.composableLambda(0x9f2, (TwoArgCallback) (c, f) -> {
            HomeScreen.button(StringResources.stringResource(R.string.idixee_prompt_enable, (Composer) c), confirm, true, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Object dismissButton = ComposeUtils.composableLambda(0x9f3, (TwoArgCallback) (c, f) -> {
            HomeScreen.button(StringResources.stringResource(R.string.device_cancel, (Composer) c), dismiss, true, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Dialogs.alertDialog(dismiss, confirmButton, null, dismissButton, null, title, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
