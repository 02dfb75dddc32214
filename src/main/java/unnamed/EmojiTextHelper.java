/*
 * Gives a TextView single-line and input-filter control through the tm object held in helper.X.
 * loadFromAttributes reads one boolean style attribute and passes it on to that object.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper {
    public final ys0 helper;
    public final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.helper = new ys0(textView);
    }

    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        return ((tm) this.helper.X).A(inputFilterArr);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, g14.i, defStyleAttr, 0);
        boolean value;
        try {
            // Index 14 of the g14.i attribute array counts as true when it is absent, so an unset
            // attribute still calls updateSingleLine(true).
            value = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            obtainStyledAttributes.recycle();
        }
        updateSingleLine(value);
    }

    public final void setSingleLine(boolean value) {
        ((tm) this.helper.X).P(value);
    }

    public final void updateSingleLine(boolean value) {
        ((tm) this.helper.X).R(value);
    }
}
