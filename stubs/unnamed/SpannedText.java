package unnamed;

import android.text.Spannable;

/**
 * Stand-in for AndroidX EmojiCompat's UnprecomputeTextOnModificationSpannable: the Spannable that
 * emoji spans are set on.
 */
public final class SpannedText {
    public final Spannable text;

    public SpannedText(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
