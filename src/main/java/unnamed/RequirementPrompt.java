package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

/**
 * The requirement prompt of the main screen (MainActivity.requirePermission): the prompt's title,
 * its picture or description (when it has one) and its action button, which clears the prompt and runs the
 * action that waited for it; the dismiss button (UiActionDispatcher case 15) clears the prompt
 * and drops the action. idixee builds show the prompt's second content, other builds the first.
 */
public final class RequirementPrompt implements TwoArgCallback {
    public final DevicePrompt requirement;
    public final MainActivity activity;
    public final byte kind;

    public RequirementPrompt(DevicePrompt requirement, MainActivity activity, byte kind) {
        this.requirement = requirement;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MainActivity activity = this.activity;
            PromptContent content = activity.isIdixeeBuild() && requirement.message != null ? requirement.message : requirement.primaryPrompt;
            Action confirm = () -> {
                Action waiting = activity.pendingAction;
                activity.pendingAction = null;
                activity.requirementState.setValue(null);
                if (waiting != null) {
                    waiting.invoke();
                }
                return Unit.INSTANCE;
            };
            UiActionDispatcher dismiss = new UiActionDispatcher(0, activity, MainActivity.class, "dismissRequirement", "dismissRequirement()V", 0,
                    (byte) 15);
            Object title = ComposeUtils.composableLambda(0x9e1, (TwoArgCallback) (c, f) -> {
                HomeScreen.text(StringResources.stringResource(content.title, (Composer) c), (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            // The body is the prompt's picture (WIFI, BLUETOOTH) or its description (PERMISSION, UNBOUND).
            Object text = content.image == null && content.description == null ? null : ComposeUtils.composableLambda(0x9e2, (TwoArgCallback) (c, f) -> {
                Composer inner = (Composer) c;
                if (content.image != null) {
                    Images.image(PainterResources.painterResource(content.image, 0, inner), null, EmptyModifier.INSTANCE, null, null, 1f, inner, 0, 0);
                } else {
                    HomeScreen.text(StringResources.stringResource(content.description, inner), inner);
                }
                return Unit.INSTANCE;
            }, composer);
            Object confirmButton = ComposeUtils.composableLambda(0x9e3, (TwoArgCallback) (c, f) -> {
                HomeScreen.button(StringResources.stringResource(content.action, (Composer) c), confirm, true, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            Object dismissButton = ComposeUtils.composableLambda(0x9e4, (TwoArgCallback) (c, f) -> {
                HomeScreen.button(StringResources.stringResource(android.R.string.cancel, (Composer) c), dismiss, true, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            Dialogs.alertDialog(dismiss, confirmButton, null, dismissButton, null, title, text, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
