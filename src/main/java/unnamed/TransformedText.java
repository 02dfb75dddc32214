/*
 * An immutable pair of a Tint text and a TextMeasurer offset mapping, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class TransformedText {
   public final Tint text;
   public final TextMeasurer offsetMapping;

   public TransformedText(Tint text, TextMeasurer offsetMapping) {
      this.text = text;
      this.offsetMapping = offsetMapping;
   }

   @Override
   public final String toString() {
      return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is text's hash times 31 plus the mapping's hash; for example, hashes 2 and 5 give
      // 67.
      int result = this.text.hashCode() * 31;
      return this.offsetMapping.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransformedText) {
            TransformedText that = (TransformedText)other;
            // Both fields must match, and this.offsetMapping.equals is called directly, so it must
            // not be null.
            if (ObjectUtils.equal(this.text, that.text) && this.offsetMapping.equals(that.offsetMapping)) {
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
