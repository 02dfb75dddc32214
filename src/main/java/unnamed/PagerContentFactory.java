/*
 * Keeps eleven captured values plus two flag words. Each invoke passes them, in capture order, to
 * BasicTexts.basicText together with the composer it receives. The object holds no state that
 * changes after construction, so every call repeats the same call with the same values.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

/**
 * Restart block of BasicText(AnnotatedString): calls it again with the captured arguments.
 */
public final class PagerContentFactory implements ds1 {
   public final StyledText content;
   public final ComposeModifier state;
   public final k15 itemProvider;
   public final UnaryCallback contentPadding;
   public final int reverseLayout;
   public final boolean userScrollEnabled;
   public final int beyondViewportPageCount;
   public final int isVertical;
   public final Map flingBehavior;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * reverseLayout and isVertical (BasicText's overflow and minLines) are kept and passed on as
    * given.
    */
   public PagerContentFactory(StyledText content, ComposeModifier state, k15 itemProvider, UnaryCallback contentPadding, int reverseLayout, boolean userScrollEnabled, int beyondViewportPageCount, int isVertical, Map flingBehavior, int changedFlags, int defaultFlags) {
      this.content = content;
      this.state = state;
      this.itemProvider = itemProvider;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.userScrollEnabled = userScrollEnabled;
      this.beyondViewportPageCount = beyondViewportPageCount;
      this.isVertical = isVertical;
      this.flingBehavior = flingBehavior;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UiComposer composer = (UiComposer) p1;
      ((Integer) p2).intValue();
      // Bit 0 is forced on before BitUtils.changedFlags; for example, 6 becomes 7. defaultFlags
      // goes through the same helper without that bit.
      int changed = BitUtils.changedFlags(this.changedFlags | 1);
      int defaults = BitUtils.changedFlags(this.defaultFlags);
      // The arguments follow the constructor's order, with the composer and the two adjusted flag
      // words added at the end.
      BasicTexts.basicText(this.content, this.state, this.itemProvider, this.contentPadding, this.reverseLayout, this.userScrollEnabled, this.beyondViewportPageCount, this.isVertical, this.flingBehavior, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
