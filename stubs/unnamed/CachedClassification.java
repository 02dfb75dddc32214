package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import java.util.ArrayList;

/**
 * Stand-in for Compose text's kept classification result (part of the Compose stand-in): the text
 * and packed range (TextRange) a TextClassification was made for, and the icons of its actions
 * (null where none could be loaded), which the context menu shows.
 */
public final class CachedClassification {
    public final CharSequence text;
    public final long range;
    public final TextClassification classification;
    public final ArrayList<Drawable> icons;

    public CachedClassification(CharSequence text, long range, TextClassification classification, ArrayList<Drawable> icons) {
        this.text = text;
        this.range = range;
        this.classification = classification;
        this.icons = icons;
    }
}
