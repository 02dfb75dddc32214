package unnamed;

import com.idixee.badge.R;

/** Composable pieces the main tabs' pages share. */
public final class ContentModifiers {
    private ContentModifiers() {
    }

    /** The device page's header title (a composable lambda taking a Composer and an int): "Device". */
    public static final TwoArgCallback HEADER_CONTENT = (composer, changed) -> {
        HomeScreen.text(StringResources.stringResource(R.string.home_device, (Composer) composer), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };
}
