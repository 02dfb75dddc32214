package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The privacy consent screen shown before the app may use the badge: a welcome title, the
 * request to accept the User Agreement and Privacy Policy, and two buttons: agree (onAgree) and
 * disagree (onDisagree, which closes the screen).
 */
public final class AutoProcessor {
    private AutoProcessor() {
    }

    public static void show(Action onAgree, Action onDisagree, Composer composer, int changed) {
        TwoArgCallback content = (c, flags) -> {
            Composer inner = (Composer) c;
            HomeScreen.text(StringResources.stringResource(R.string.tecno_prompt_welcome_title, inner), inner);
            HomeScreen.text(StringResources.stringResource(R.string.device_privacy_prompt, inner), inner);
            HomeScreen.button(StringResources.stringResource(R.string.tecno_prompt_agree_and_continue, inner), onAgree, true, inner);
            HomeScreen.button(StringResources.stringResource(R.string.tecno_prompt_disagree, inner), onDisagree, true, inner);
            return Unit.INSTANCE;
        };
        Columns.column(new ModifierParts.Padding(24f, 24f, 24f, 24f), content, composer);
    }
}
