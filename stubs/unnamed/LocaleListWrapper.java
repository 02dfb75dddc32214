package unnamed;

import android.os.LocaleList;

/**
 * Stand-in for AndroidX core's LocaleListPlatformWrapper: a LocaleListCompat's platform list.
 */
public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }
}
