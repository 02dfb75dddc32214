package unnamed;

import kotlin.Unit;

import com.oblarel.badge.MainActivity;

/**
 * The main screen's message dialog (MainActivity.bondState holds the message, a string resource
 * id): the message and an OK button; OK (MainActivityContent kind 2) or a dismiss request
 * (MainActivityAction kind 10) clears the message.
 */
public final class BondStateContent implements TwoArgCallback {
    public final MainActivity activity;
    public final int message;
    public final byte kind;

    public BondStateContent(MainActivity activity, int message, byte kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MainActivity activity = this.activity;
            int message = this.message;
            Object text = ComposeUtils.composableLambda(0x8e5, (TwoArgCallback) (c, f) -> {
                HomeScreen.text(StringResources.stringResource(message, (Composer) c), (Composer) c);
                return Unit.INSTANCE;
            }, composer);
            Dialogs.alertDialog(new MainActivityAction(activity, (byte) 10), ComposeUtils.composableLambda(0x8e6, new MainActivityContent(activity, (byte) 2), composer),
                    null, null, null, null, text, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
