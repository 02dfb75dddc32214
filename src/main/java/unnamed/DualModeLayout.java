package unnamed;

import com.idixee.badge.R;

/**
 * The consent prompt (the welcome with the user agreement and privacy policy) in its two layouts:
 * show(onAgree, onDecline, onUserAgreement, onPrivacyPolicy) puts the two buttons side by side
 * (the wide layout; StringResources.showSingle stacks them). Both show the welcome title, the
 * agreement and policy links (ComposeContentLambda kind 4) and the Agree and continue button
 * (ContentRenderer kind 16); DualModeContentLambda restarts them (kind 0 this one).
 */
public final class DualModeLayout {
    private DualModeLayout() {
    }

    public static void show(Action onAgree, Action onDecline, Action onUserAgreement, Action onPrivacyPolicy, Composer composer, int changed) {
        composer.startRestartGroup(0x4a6f31);
        consent(true, onAgree, onDecline, onUserAgreement, onPrivacyPolicy, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualModeContentLambda(onAgree, onDecline, onUserAgreement, onPrivacyPolicy, changed, (byte) 0);
        }
    }

    /** The prompt's content: the buttons in a row when wide, else one under the other. */
    static void consent(boolean wide, Action onAgree, Action onDecline, Action onUserAgreement, Action onPrivacyPolicy, Composer composer) {
        nr1 agreement = onUserAgreement::invoke;
        nr1 privacy = onPrivacyPolicy::invoke;
        ComposeModifier padded = PaddingModifiers.padding(EmptyModifier.INSTANCE, 24.0f, 16.0f);
        composer.emitContainer(0x4a6f32, LayoutKind.COLUMN, padded, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            HomeScreen.text(StringResources.stringResource(R.string.idixee_welcome_title, inner), inner);
            inner.emitContainer(0x4a6f33, LayoutKind.ROW, EmptyModifier.INSTANCE, (TwoArgCallback) (rc, rflags) ->
                    new ComposeContentLambda(agreement, privacy, (byte) 4).a(RowScope.INSTANCE, rc, 0));
            inner.emitContainer(0x4a6f34, wide ? LayoutKind.ROW : LayoutKind.COLUMN, EmptyModifier.INSTANCE, (TwoArgCallback) (bc, bflags) -> {
                Composer buttons = (Composer) bc;
                HomeScreen.button(StringResources.stringResource(R.string.device_decline, buttons), onDecline, true, buttons);
                Buttons.button(onAgree, EmptyModifier.INSTANCE, true, null, null, new ContentRenderer((byte) 16), buttons, 0, 0);
                return null;
            });
            return null;
        });
    }
}
