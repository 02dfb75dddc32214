package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface of a badge style's font name, remembered in the composition: loaded from the app's
 * font store (MultiHolder kind 9: a downloaded font, else a bundled one) when the name changes;
 * null for the system default or an unknown name.
 */
public final class FontTypefaces {
    /** The loaded typeface of one name (null when there is none). */
    private static final class Loaded {
        final String name;
        final Typeface typeface;

        Loaded(String name, Typeface typeface) {
            this.name = name;
            this.typeface = typeface;
        }
    }

    private FontTypefaces() {
    }

    public static Typeface remember(String fontName, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        boolean changed = composer.changed(fontName);
        Object held = composer.rememberedValue();
        if (changed || !(held instanceof Loaded)) {
            Typeface typeface = fontName == null ? null : new MultiHolder(context).loadTypeface(fontName);
            held = new Loaded(fontName, typeface);
            composer.updateRememberedValue(held);
        }
        return ((Loaded) held).typeface;
    }
}
