package unnamed;

import android.content.Context;

import com.oblarel.badge.BadgeApp;

import kotlin.Unit;

/**
 * The connection prompt of the main and media screens (what blocks it: Wi-Fi, Bluetooth, the Bluetooth
 * permission, no bound badge, a disconnected badge) as a dialog: the prompt's title, its picture or
 * description, its action button (onConfirm: the screen acts on the prompt) and a cancel button
 * (onDismiss: the prompt is dropped). idixee builds show the prompt's second content, other builds
 * the first (MainActivity.isIdixeeBuild).
 */
public final class DevicePromptDialog {
    private DevicePromptDialog() {
    }

    public static void show(DevicePrompt prompt, Object onDismiss, Object onConfirm, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Context app = context.getApplicationContext();
        boolean mainBrand = app instanceof BadgeApp && "idixee".equals(((BadgeApp) app).flavor);
        PromptContent content = mainBrand && prompt.message != null ? prompt.message : prompt.primaryPrompt;
        Object title = ComposeUtils.composableLambda(0x9f1, (TwoArgCallback) (c, f) -> {
            HomeScreen.text(StringResources.stringResource(content.title, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Object text = content.image == null && content.description == null ? null : ComposeUtils.composableLambda(0x9f2, (TwoArgCallback) (c, f) -> {
            Composer inner = (Composer) c;
            if (content.image != null) {
                Images.image(PainterResources.painterResource(content.image, 0, inner), null, EmptyModifier.INSTANCE, null, null, 1f, inner, 0, 0);
            } else {
                HomeScreen.text(StringResources.stringResource(content.description, inner), inner);
            }
            return Unit.INSTANCE;
        }, composer);
        Object confirmButton = ComposeUtils.composableLambda(0x9f3, (TwoArgCallback) (c, f) -> {
            HomeScreen.button(StringResources.stringResource(content.action, (Composer) c), onConfirm, true, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Object dismissButton = ComposeUtils.composableLambda(0x9f4, (TwoArgCallback) (c, f) -> {
            HomeScreen.button(StringResources.stringResource(android.R.string.cancel, (Composer) c), onDismiss, true, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, title, text, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
