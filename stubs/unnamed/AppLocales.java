package unnamed;

import android.os.LocaleList;

/**
 * Stand-in for AndroidX core's LocaleListCompat (as AppCompat's app-locales sync uses it): impl is
 * the wrapped platform list; EMPTY has no locales.
 */
public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper impl;

    public AppLocales(LocaleListWrapper impl) {
        this.impl = impl;
    }
}
