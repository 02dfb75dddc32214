package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

import com.idixee.badge.R;
import com.oblarel.badge.MainActivity;

/**
 * The idixee build's start guide (the device screen's first content while shouldShowGuide holds):
 * the welcome title and a start button. Starting records this guide version (last_guide_version)
 * and goes on: to the device screen when the repository is there (consent given), else the
 * screen starts again and shows the consent.
 */
public final class GuideScreen implements SuspendFunction2 {
    /** The guide version this build shows. */
    public static final long GUIDE_VERSION = 20240522L;

    public final boolean hasRepository;
    public final boolean firstLaunch;
    public final boolean showGuide;
    public final MainActivity activity;
    public final SharedPreferences preferences;

    public GuideScreen(boolean hasRepository, boolean firstLaunch, boolean showGuide, MainActivity activity, SharedPreferences preferences) {
        this.hasRepository = hasRepository;
        this.firstLaunch = firstLaunch;
        this.showGuide = showGuide;
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SuspendFunction2 content = (c, flags) -> {
            Composer inner = (Composer) c;
            BindingScreen.text(StringResources.stringResource(R.string.idixee_welcome_title, inner), inner);
            BindingScreen.button(StringResources.stringResource(R.string.idixee_guide_start, inner), this::start, true, inner);
            return Unit.INSTANCE;
        };
        Columns.column(new ModifierParts.Padding(24f, 24f, 24f, 24f), content, composer);
        return Unit.INSTANCE;
    }

    /** The start button: the guide is done for this version. */
    public Object start() {
        preferences.edit().putLong("last_guide_version", GUIDE_VERSION).commit();
        if (hasRepository) {
            activity.initialize();
        } else {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
