package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

/*
 * Stand-in for AndroidX core's ResourcesCompat font loading: a font resource as a Typeface (with
 * the style applied), told to the callback too; null when it can't be loaded.
 */
public final class FontLoader {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback, boolean isRequestFromLayoutInflator) {
        Typeface typeface = null;
        try {
            context.getResources().getValue(id, value, true);
            typeface = context.getResources().getFont(id);
            if (typeface != null && style != typeface.getStyle()) {
                typeface = Typeface.create(typeface, style);
            }
        } catch (Resources.NotFoundException | UnsupportedOperationException e) {
            typeface = null;
        }
        if (callback != null) {
            if (typeface != null) {
                callback.onFontRetrieved(typeface);
            } else {
                callback.onFontRetrievalFailed(-3);
            }
        }
        return typeface;
    }
}
