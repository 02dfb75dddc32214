package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/*
 * Stand-in for Compose UI text's grapheme cluster breaks on API 29+ (part of the Compose stand-in):
 * the paint's text run cursor over the whole context [0, contextEnd), left to right.
 */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    public static int findFollowingBreak(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    public static int findPrecedingBreak(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }
}
