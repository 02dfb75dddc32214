package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Stand-in for AppCompat's AppCompatDelegate.Api33Impl: the per-app locales of the platform
 * LocaleManager (API 33+), given as the "locale" system service object.
 */
public final class LocaleListApi {
    private LocaleListApi() {
    }

    public static LocaleList getLocaleList(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocaleList(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
