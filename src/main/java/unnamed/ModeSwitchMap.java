/*
 * Builds a static table that maps array positions to case numbers 1 through 9.
 */
package unnamed;

public abstract class ModeSwitchMap {
   public static final int[] switchMap;

   static {
      // The array must have at least 9 slots, because index 8 is written and only NoSuchFieldError
      // is caught.
      int[] map = new int[IllegalStateFactory.createArray(9).length];

      // Each entry is set in its own try block, so an error on one leaves the rest in place, and
      // slots that are never written stay 0.
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         // The positions are not in order: index 6 gets 3, while indexes 2 to 5 get 4 to 7.
         map[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[3] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[4] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[5] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[8] = 9;
      } catch (NoSuchFieldError e) {
      }

      switchMap = map;
   }
}
