package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stand-in for AppCompat's AppCompatDelegate statics that the app-locales sync reads: the live
 * delegates (weak references, activities), the locales an app asked for before API 33
 * (requestedLocales, null when none) and whether the one-time sync has run (localeSyncDone).
 */
public abstract class LocaleStore {
    public static final Collection<WeakReference<LocaleStore>> activities = new LinkedHashSet<>();
    public static AppLocales requestedLocales;
    public static boolean localeSyncDone;

    /** Adds a live delegate (once), dropping references whose delegate is gone. */
    public static void addActiveDelegate(LocaleStore delegate) {
        synchronized (activities) {
            Iterator<WeakReference<LocaleStore>> it = activities.iterator();
            while (it.hasNext()) {
                LocaleStore d = it.next().get();
                if (d == null || d == delegate) {
                    it.remove();
                }
            }
            activities.add(new WeakReference<>(delegate));
        }
    }
}
