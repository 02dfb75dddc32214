package unnamed;

public final class NoDataKey {
   static {
      // Initializes TextConstants together with this class
      String initial = TextConstants.text;
   }

   /**
    * Only the same instance is equal. Another NoDataKey makes this throw.
    */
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
