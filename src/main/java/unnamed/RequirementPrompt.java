package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

/**
 * The requirement prompt of the main screen (MainActivity.requirePermission): the prompt's title,
 * its picture or description (when it has one) and its action button, which clears the prompt and runs the
 * action that waited for it; the dismiss button (UiActionDispatcher case 15) clears the prompt
 * and drops the action. DevicePromptDialog shows it.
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
            DevicePromptDialog.show(requirement, dismiss, confirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
