package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/*
 * Stand-in for EmojiCompat's DefaultEmojiCompatConfig: create(context) gives a font-request config
 * (dp1) for the installed system emoji-font provider, or null when the device has none.
 */
public final class DefaultEmojiConfig {
    /** The action a system emoji-font provider answers. */
    public static final String LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    private DefaultEmojiConfig() {
    }

    public static dp1 create(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> providers = pm.queryIntentContentProviders(new Intent(LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                final String authority = provider.authority;
                return new dp1(new cp1(context, c -> new FontInfo(Uri.parse("content://" + authority + "/emoji"), 0, 400, false, 0)));
            }
        }
        return null;
    }
}
