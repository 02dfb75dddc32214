package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * A notice the user acknowledges (the low-battery and upload-interrupted dialogs): shown from its
 * first composition until Got it (or a dismiss) closes it; title and text are composable lambdas
 * (composer, changed), title may be null.
 */
final class NoticeDialog {
    private NoticeDialog() {
    }

    static void show(Object title, Object text, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(remembered);
        }
        StateHolder3 shown = (StateHolder3) remembered;
        if (!Boolean.TRUE.equals(shown.getValue())) {
            return;
        }
        Action close = () -> {
            shown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(close, (TwoArgCallback) (c, ch) -> {
            HomeScreen.button(StringResources.stringResource(R.string.mine_got_it, (Composer) c), close, true, (Composer) c);
            return Unit.INSTANCE;
        }, null, null, null, title, text, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
