/*
 * Key type with no fields. equals returns true for the same instance and false for any object that
 * is not a NoDataKey.
 */
package unnamed;

public final class NoDataKey {
   static {
      // Initializes ConstantStrings together with this class
      String initial = ConstantStrings.VALUE;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof NoDataKey) {
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
