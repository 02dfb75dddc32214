/*
 * Holds a singleton and a log tag taken from RectProvider's simple class name.
 */
package unnamed;

public final class LogHelper {
   public static final String TAG;
   public static final LogHelper INSTANCE;

   static {
      Class providerClass = RectProvider.class;
      INSTANCE = new LogHelper();
      TAG = providerClass.getSimpleName();
   }
}
