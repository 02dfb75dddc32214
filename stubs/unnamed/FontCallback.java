package unnamed;

import android.graphics.Typeface;

/* Stand-in for AndroidX core's ResourcesCompat.FontCallback: told when a font is loaded or fails. */
public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);
}
