package unnamed;

import android.content.Context;

/**
 * Stand-in for AppCompat's AppCompatDelegateImpl (the part the app-locales sync reads): the
 * delegate of one activity or dialog, with that host's context.
 */
public class LocaleDelegate extends LocaleStore {
    public final Context context;

    public LocaleDelegate(Context context) {
        this.context = context;
        LocaleStore.addActiveDelegate(this);
    }
}
