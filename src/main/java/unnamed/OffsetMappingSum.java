/*
 * Adds two offset providers edge by edge: top, left, bottom and right each ask first, then second,
 * with the same arguments and return the int sum. Equality and hashing depend on both parts in
 * order, so (a + b) and (b + a) compare unequal unless the parts are themselves equal.
 */
package unnamed;

public final class OffsetMappingSum implements OffsetProvider {
   public final OffsetProvider first;
   public final OffsetProvider second;

   @Override
   public final int getTopOffset(ContentProvider provider) {
      int top = this.first.getTopOffset(provider);
      // Each sum wraps on int overflow; for example, top offsets 4 and 6 give 10.
      return this.second.getTopOffset(provider) + top;
   }

   @Override
   public final int getLeftOffset(ContentProvider provider, PopupAlignment direction) {
      int left = this.first.getLeftOffset(provider, direction);
      return this.second.getLeftOffset(provider, direction) + left;
   }

   @Override
   public final int getBottomOffset(ContentProvider provider) {
      int bottom = this.first.getBottomOffset(provider);
      return this.second.getBottomOffset(provider) + bottom;
   }

   @Override
   public final int getRightOffset(ContentProvider provider, PopupAlignment direction) {
      int right = this.first.getRightOffset(provider, direction);
      return this.second.getRightOffset(provider, direction) + right;
   }

   public OffsetMappingSum(OffsetProvider first, OffsetProvider second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final String toString() {
     return "(" + this.first + " + " + this.second + ')';
   }

   @Override
   public final int hashCode() {
      // The hash is second * 31 + first, so hashes 3 and 5 give 158; swapping the parts gives 98.
      int result = this.first.hashCode();
      return this.second.hashCode() * 31 + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OffsetMappingSum) {
            OffsetMappingSum that = (OffsetMappingSum)other;
            if (ObjectUtils.equal(that.first, this.first) && that.second.equals(this.second)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
