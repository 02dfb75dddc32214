/*
 * Modifier element that creates a ColorSchemeNode whose contentKey is this element's
 * HorizontalBias. On update it points an existing node at that same bias.
 */
package unnamed;

public final class PaintNodeElement extends ModifierNodeElement {
   public final HorizontalBias bias;

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof PaintNodeElement && this.bias.equals(((PaintNodeElement)other).bias);
   }

   @Override
   public final Node create() {
      ColorSchemeNode node = new ColorSchemeNode();
      node.contentKey = this.bias;
      return node;
   }

   @Override
   public final int hashCode() {
      // Only the bias's float field feeds the hash, through Float.hashCode.
      return Float.hashCode(this.bias.bias);
   }

   /**
    * The given node must be a ColorSchemeNode; it is reused, and only its contentKey is replaced.
    */
   @Override
   public final void update(Node node) {
      ((ColorSchemeNode)node).contentKey = this.bias;
   }

   public PaintNodeElement(HorizontalBias bias) {
      this.bias = bias;
   }
}
