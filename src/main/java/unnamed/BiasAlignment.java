/*
 * Places a box of one packed size inside a larger packed space using two biases. A bias of -1 puts
 * the box at the start, 0 centers it and 1 puts it at the end. Equality, hashing and the text form
 * all come from the two bias values alone.
 */
package unnamed;

public final class BiasAlignment implements Aligner {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAlignment)) {
         return false;
      } else {
         BiasAlignment alignment = (BiasAlignment)other;
         // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0 from -0.0, which
         // keeps equals consistent with Float.hashCode.
         if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
         } else {
            return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return 31 * Float.hashCode(this.horizontalBias) + Float.hashCode(this.verticalBias);
   }

   @Override
   public final String toString() {
      float horizontal = this.horizontalBias;
      float vertical = this.verticalBias;
      return "BiasAlignment(horizontalBias=" + horizontal + ", verticalBias=" + vertical + ')';
   }

   @Override
   public final long align(long size, long space, PopupAlignment layoutDirection) {
      // Both longs hold the horizontal extent in the high 32 bits and the vertical extent in the
      // low 32 bits. This is half the free vertical room; for example, space 100 and size 40 give
      // 30.
      float centerY = (float)((int)(space & 4294967295L) - (int)(size & 4294967295L)) / 2.0F;
      float horizontal = this.horizontalBias;
      // The horizontal bias is mirrored for right-to-left layouts
      float x = ((layoutDirection != PopupAlignment.Ltr ? horizontal * -1.0F : horizontal) + 1.0F) * ((float)((int)(space >> 32) - (int)(size >> 32)) / 2.0F);
      // Continuing that example, a vertical bias of -1 gives 0, 0 gives 30 and 1 gives 60.
      float y = (1.0F + this.verticalBias) * centerY;
      // y is masked to its low 32 bits so that a negative offset does not spread sign bits over x
      // in the high half.
      return (long)Math.round(x) << 32 | (long)Math.round(y) & 4294967295L;
   }
}
