package unnamed;

import kotlin.Unit;
import java.util.Map;

/**
 * Composable lambda that calls the pager content again with the captured arguments.
 */
public final class PagerContentFactory implements BinaryCallback {
   public final Tint content;
   public final ComposeModifier state;
   public final ItemSnapshot itemProvider;
   public final UnaryCallback contentPadding;
   public final boolean reverseLayout;
   public final boolean userScrollEnabled;
   public final int beyondViewportPageCount;
   public final boolean isVertical;
   public final Map flingBehavior;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * reverseLayout and isVertical arrive as ints and count as true when nonzero. They are passed
    * on as 1 or 0.
    */
   public PagerContentFactory(Tint content, ComposeModifier state, ItemSnapshot itemProvider, UnaryCallback contentPadding, int reverseLayout, boolean userScrollEnabled, int beyondViewportPageCount, int isVertical, Map flingBehavior, int changedFlags, int defaultFlags) {
      this.content = content;
      this.state = state;
      this.itemProvider = itemProvider;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout != 0;
      this.userScrollEnabled = userScrollEnabled;
      this.beyondViewportPageCount = beyondViewportPageCount;
      this.isVertical = isVertical != 0;
      this.flingBehavior = flingBehavior;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      UiComposer composer = (UiComposer) p1;
      ((Integer) p2).intValue();
      // Bit 0 is forced on before the changed flags are passed on.
      int changed = BitUtils.changedFlags(this.changedFlags | 1);
      int defaults = BitUtils.changedFlags(this.defaultFlags);
      CoroutineScopes2.invokeContent(this.content, this.state, this.itemProvider, this.contentPadding, this.reverseLayout ? 1 : 0, this.userScrollEnabled, this.beyondViewportPageCount, this.isVertical ? 1 : 0, this.flingBehavior, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
