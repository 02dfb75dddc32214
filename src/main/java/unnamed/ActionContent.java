package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The content of the about page's card: the user agreement row, which runs onPrimaryAction, a
 * separator, and the privacy policy row, which runs onSecondaryAction. The rows are compact in the
 * wide layout.
 */
public final class ActionContent implements SuspendFunction3 {
    public final boolean isWide;
    public final Action onPrimaryAction;
    public final Action onSecondaryAction;

    public ActionContent(boolean isWide, Action onPrimaryAction, Action onSecondaryAction) {
        this.isWide = isWide;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            // Defaults 0x2e: subtitle, loading, badge and minHeight at their defaults; compact is
            // given (bit 0x10 clear), so the default minHeight follows it.
            SettingsItemsKt.SettingsRow(R.string.device_user_agreement, null, false, false, this.isWide, 0.0f, this.onPrimaryAction,
                    composer, 0, 0x2e);
            SettingsItemsKt.VerticalSpacer(0, composer, 0, 1);
            SettingsItemsKt.SettingsRow(R.string.device_privacy_policy, null, false, false, this.isWide, 0.0f, this.onSecondaryAction,
                    composer, 0, 0x2e);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
