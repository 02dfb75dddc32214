/*
 * Segment finder over a fixed CharSequence and TextPaint. It answers next-break and previous-break
 * queries by passing the paint, the text, its full length and the offset to TextLayoutUtils. The
 * length is read on each call.
 */
package unnamed;

import android.text.TextPaint;

public final class StaticTextLayoutHelper extends GraphemeClusterSegmentFinder {
   public final CharSequence charSequence;
   public final TextPaint textPaint;

   @Override
   public final int nextBreakInTarget(int offset) {
      return TextLayoutUtils.findFollowingBreak(this.textPaint, this.charSequence, this.charSequence.length(), offset);
   }

   @Override
   public final int previousBreakInTarget(int offset) {
      return TextLayoutUtils.findPrecedingBreak(this.textPaint, this.charSequence, this.charSequence.length(), offset);
   }

   public StaticTextLayoutHelper(CharSequence charSequence, TextPaint textPaint) {
      this.charSequence = charSequence;
      this.textPaint = textPaint;
   }
}
