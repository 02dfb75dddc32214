/*
 * Draw node that paints a translucent rectangle over its content while isActive, isHovered or
 * isFocused is set. On attach it launches collection of the shared flow with a ScopedCollector
 * that is handed this node.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FadeOverlayNode extends Node implements StateCallback {
   public boolean isActive;
   public boolean isHovered;
   public boolean isFocused;
   public final MutableSharedFlow state;

   public FadeOverlayNode(MutableSharedFlow state) {
      this.state = state;
   }

   @Override
   public final void onAttach() {
      // Each attach creates three new CountHolder objects, so their counts begin fresh every time
      // the node is attached.
      CoroutineScopes2.launchDefault(this.getCoroutineScope(), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> this.state.collect(new ScopedCollector(new CountHolder(), new CountHolder(), new CountHolder(), this, (byte) 2), (kotlin.coroutines.Continuation) cont), 3);
   }

   @Override
   public final void onState(DrawContentScope context) {
      // The content is drawn first so that the overlay rectangle lands on top of it.
      context.drawContent();
      CanvasDrawer target = ((DrawingContext) context).canvasDrawer;
      // A pressed state draws a stronger overlay than hover or focus
      if (this.isActive) {
         // The rectangle spans the whole canvas, from offset 0 to the drawer's size; the pressed
         // case passes 0.3 where hover and focus pass 0.1.
         DrawScopes.drawRect((DrawingScope) context, DefaultEasing.create(0.3F, DefaultEasing.CURVE), 0L, target.getSize(), 0.0F, null, 122);
      } else if (this.isHovered || this.isFocused) {
         DrawScopes.drawRect((DrawingScope) context, DefaultEasing.create(0.1F, DefaultEasing.CURVE), 0L, target.getSize(), 0.0F, null, 122);
      }

   }
}
