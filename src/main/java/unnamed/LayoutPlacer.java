/*
 * Places the stored placeables into the oq3 scope it receives. The first and second go at the
 * origin, and the third is centred horizontally and set paddingBottom above totalHeight. The
 * trailing one sits at x 0 with its X subtracted from totalHeight. The badge slot is placed only
 * when badge is non-null, at the badge's W and badgeOffset above totalHeight.
 */
package unnamed;

public final class LayoutPlacer implements ValueCallback {
   public final pq3 first;
   public final pq3 second;
   public final pq3 third;
   public final int height;
   public final oi5 alignment;
   public final gs4 scope;
   public final int totalHeight;
   public final int paddingBottom;
   public final pq3 trailing;
   public final gh1 badge;
   public final pq3 badgeSlot;
   public final Integer badgeOffset;

   public LayoutPlacer(
      pq3 first,
      pq3 second,
      pq3 third,
      int height,
      oi5 alignment,
      gs4 scope,
      int totalHeight,
      int paddingBottom,
      pq3 trailing,
      gh1 badge,
      pq3 badgeSlot,
      Integer badgeOffset
   ) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.height = height;
      this.alignment = alignment;
      this.scope = scope;
      this.totalHeight = totalHeight;
      this.paddingBottom = paddingBottom;
      this.trailing = trailing;
      this.badge = badge;
      this.badgeSlot = badgeSlot;
      this.badgeOffset = badgeOffset;
   }

   @Override
   public final Object invoke(Object object) {
      oq3 placementScope = (oq3) object;
      oq3.g(placementScope, this.first, 0, 0);
      oq3.g(placementScope, this.second, 0, 0);
      pq3 placeable = this.third;
      // For example, a height of 100 and a third placeable W of 40 leave 60.
      int free = this.height - placeable.W;
      gs4 scope = this.scope;
      PopupAlignment layoutDirection = scope.getLayoutDirection();
      oi5 alignment = this.alignment;
      // Centre horizontally between the start and end insets
      int x = (alignment.d(scope, layoutDirection) + free - alignment.b(scope, scope.getLayoutDirection())) / 2;
      int totalHeight = this.totalHeight;
      oq3.g(placementScope, placeable, x, totalHeight - this.paddingBottom);
      pq3 trailing = this.trailing;
      // For example, a totalHeight of 200 and a trailing X of 30 give a y of 170.
      oq3.g(placementScope, trailing, 0, totalHeight - trailing.X);
      gh1 badge = this.badge;
      if (badge != null) {
         int badgeX = badge.W;
         Integer badgeOffset = this.badgeOffset;
         // badgeOffset is unboxed here, so it must be non-null whenever badge is non-null, or this
         // throws NullPointerException.
         int badgeY = totalHeight - badgeOffset.intValue();
         oq3.g(placementScope, this.badgeSlot, badgeX, badgeY);
      }

      return ha5.a;
   }
}
