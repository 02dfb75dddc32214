/*
 * Builds an int table as long as the array from IllegalStateFactory.kinds(6), with index 0 set to
 * 1, index 3 to 2 and index 5 to 3; every other slot stays 0.
 */
package unnamed;

public abstract class SwitchMapping {
   public static final int[] mapping;

   static {
      int[] values = new int[IllegalStateFactory.kinds(6).length];
      try {
         values[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         values[3] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         values[5] = 3;
      } catch (NoSuchFieldError e) {
      }

      mapping = values;
   }
}
