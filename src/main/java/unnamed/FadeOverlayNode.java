package unnamed;

/**
 * Draws the content, then a translucent box that reflects the pressed, hovered and focused flags.
 */
public final class FadeOverlayNode extends Node implements StateCallback {
   public boolean isActive;
   public boolean isHovered;
   public boolean isFocused;
   public final InteractionStream state;

   public FadeOverlayNode(InteractionStream state) {
      this.state = state;
   }

   @Override
   public final void startAnimation() {
      CoroutineScopes2.launchDefault(this.getCoroutineScope(), null, null, new MediaBlock(this, null, (byte) 7), 3);
   }

   @Override
   public final void draw(PaintScope context) {
      // Content is drawn first so the overlay lies on top of it.
      context.drawContent();
      DrawTarget target = context.scope;
      // A pressed state draws a stronger overlay than hover or focus
      if (this.isActive) {
         // The box starts at offset 0 and covers the full size.
         DrawTarget.drawBoxWithDefaults(context, DefaultEasing.create(0.3F, DefaultEasing.CURVE), 0L, target.getSize(), 0.0F, null, 122);
      } else if (this.isHovered || this.isFocused) {
         DrawTarget.drawBoxWithDefaults(context, DefaultEasing.create(0.1F, DefaultEasing.CURVE), 0L, target.getSize(), 0.0F, null, 122);
      }

   }
}
