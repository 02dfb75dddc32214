package unnamed;

import android.content.Context;

/* Stand-in for Compose UI's AndroidUriHandler: opens a URI through the context it was made with. */
public final class ViewStateHolder {
    public final Context context;

    public ViewStateHolder(Context context) {
        this.context = context;
    }
}
