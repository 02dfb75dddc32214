package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * Stand-in for Compose foundation's text-classification context menu component (part of the
 * Compose stand-in): a TextClassification offered in the menu, either the classification's own
 * primary action (actionIndex below 0) or one of its RemoteActions, with the icon to show.
 */
public final class ActionTintHolder extends ValueHolder {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable iconDrawable;

    public ActionTintHolder(Object key, TextClassification classification, int actionIndex, Drawable iconDrawable) {
        super(key);
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.iconDrawable = iconDrawable;
    }
}
