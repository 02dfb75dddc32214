/*
 * Provides static one-call wrappers over the WindowInsets, WindowInsetsAnimation and
 * WindowInsetsController APIs, each forwarding its arguments unchanged. The three appearance
 * setters differ only in which argument is the mask. Clearing applies appearance 0 under the given
 * mask, while the navigation and status setters apply the given appearance under fixed masks 16
 * and 8, so only those bits change.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {

   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static void setInsets(WindowInsets.Builder var0, int var1, Insets var2) {
      var0.setInsets(var1, var2);
   }

   public static void clearSystemBarsAppearance(WindowInsetsController var0, int var1) {
      var0.setSystemBarsAppearance(0, var1);
   }

   public static void setNavigationBarsAppearance(WindowInsetsController var0, int var1) {
      var0.setSystemBarsAppearance(var1, 16);
   }

   public static void setStatusBarsAppearance(WindowInsetsController var0, int var1) {
      var0.setSystemBarsAppearance(var1, 8);
   }

}
