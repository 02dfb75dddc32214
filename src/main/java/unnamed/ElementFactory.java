/*
 * Creates and refreshes ElementNode instances bound to one SourceHandle. create and update both
 * set the source and reset packedSize to the same packed sentinel, so a reused node starts like a
 * new one. Equality compares the sources by reference, while hashCode delegates to the source's
 * own hashCode.
 */
package unnamed;

final class ElementFactory extends ModifierNodeElement {
   public final SourceHandle source;

   public ElementFactory(SourceHandle source) {
      this.source = source;
   }

   @Override
   public final NodeLink create() {
      ElementNode elementNode = new ElementNode();
      elementNode.source = this.source;
      // Integer.MIN_VALUE packed into both halves
      elementNode.packedSize = -9223372034707292160L;
      return elementNode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElementFactory)) {
         return false;
      } else {
         SourceHandle otherSource = ((ElementFactory)other).source;
         // Uses a reference comparison, not equals, so two distinct but equal handles make unequal
         // elements.
         return this.source == otherSource;
      }
   }

   @Override
   public final void update(Node node) {
      ElementNode elementNode = (ElementNode)node;
      elementNode.source = this.source;
      elementNode.packedSize = -9223372034707292160L;
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }
}
