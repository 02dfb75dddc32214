/*
 * Applies minimum sizes k0 and l0, converted through r0, when the incoming minimum is zero. A NaN
 * value turns that minimum off. Measurement raises the minimums and places the child at its own
 * size. Each intrinsic method returns the larger of the child's intrinsic value and the converted
 * minimum.
 */
package unnamed;

public final class za5 extends e83 implements rc2 {
   public float k0;
   public float l0;

   @Override
   public final er2 c(fr2 scope, zq2 measurable, long constraints) {
      int minWidth;
      // For example, if k0 converts to 48 px and h gives 40, the minimum becomes 40. A negative
      // conversion becomes 0. A nonzero incoming minimum is kept unchanged.
      if (!Float.isNaN(this.k0) && km0.j(constraints) == 0) {
         int px = scope.r0(this.k0);
         minWidth = km0.h(constraints);
         if (px < 0) {
            px = 0;
         }
         if (px <= minWidth) {
            minWidth = px;
         }
      } else {
         minWidth = km0.j(constraints);
      }
      int maxWidth = km0.h(constraints);
      int minHeight;
      // The height gets the same clamp, between 0 and the value from km0.g.
      if (!Float.isNaN(this.l0) && km0.i(constraints) == 0) {
         int px = scope.r0(this.l0);
         minHeight = km0.g(constraints);
         int clamped = 0;
         if (px >= 0) {
            clamped = px;
         }
         if (clamped <= minHeight) {
            minHeight = clamped;
         }
      } else {
         minHeight = km0.i(constraints);
      }
      // The maximum height from km0.g is passed through unchanged.
      pq3 placeable = measurable.y(lm0.a(minWidth, maxWidth, minHeight, km0.g(constraints)));
      int width = placeable.W;
      int height = placeable.X;
      PlacementBlock block = new PlacementBlock(placeable, (byte) 18);
      // The layout takes the child's own W and X as its size.
      return scope.L(width, height, hc1.W, block);
   }

   @Override
   public final int c0(hn2 scope, zq2 measurable, int width) {
      int var6 = measurable.c(width);
      int var4 = 0;
      // A NaN l0 contributes 0, so the child's own intrinsic value decides the result.
      if (!Float.isNaN(this.l0)) {
         var4 = scope.r0(this.l0);
      }

      return Math.max(var6, var4);
   }

   @Override
   public final int f(hn2 scope, zq2 measurable, int height) {
      int var6 = measurable.v(height);
      int var4 = 0;
      // Width intrinsics use k0 in the same way that height intrinsics use l0.
      if (!Float.isNaN(this.k0)) {
         var4 = scope.r0(this.k0);
      }

      return Math.max(var6, var4);
   }

   @Override
   public final int j0(hn2 scope, zq2 measurable, int width) {
      int var6 = measurable.Y(width);
      int var4 = 0;
      if (!Float.isNaN(this.l0)) {
         var4 = scope.r0(this.l0);
      }

      return Math.max(var6, var4);
   }

   @Override
   public final int s0(hn2 scope, zq2 measurable, int height) {
      int var6 = measurable.m(height);
      int var4 = 0;
      if (!Float.isNaN(this.k0)) {
         var4 = scope.r0(this.k0);
      }

      return Math.max(var6, var4);
   }
}
