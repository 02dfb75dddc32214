/*
 * Links a LazyItemAnimator to a drawing node: detaching resets the animator and clears the
 * animator's link back to a node. Equality and hashing both come from the animator, so two nodes
 * holding the same animator compare equal. When the animator has no pending items, drawing just
 * draws the content.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends Node implements StateCallback {
   public LazyItemAnimator animator;

   @Override
   public final void onAttach() {
      // Calling getClass() here does nothing except throw a NullPointerException if animator was
      // never set.
      this.animator.getClass();
   }

   @Override
   public final void onDetach() {
      LazyItemAnimator states = this.animator;
      // The reset happens before attachedNode is cleared, so the animator is emptied while it is
      // still linked to this node.
      states.reset();
      states.attachedNode = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisappearingItemsNode)) {
         return false;
      } else {
         DisappearingItemsNode node = (DisappearingItemsNode) other;
         return ObjectUtils.equal(this.animator, node.animator);
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if animator is null, unlike equals, which tolerates that case
      // through ObjectUtils.equal.
      return this.animator.hashCode();
   }

   @Override
   public final void onState(DrawContentScope drawer) {
      ArrayList pending = (ArrayList) this.animator.pending;
      // With an empty pending list, the node adds nothing and draws the content as-is.
      if (pending.size() > 0) {
         Object first = pending.get(0);
         StringFormatter.touch(first);
         throw null;
      } else {
         drawer.drawContent();
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DisplayingDisappearingItemsNode(animator=");
      builder.append(this.animator);
      builder.append(')');
      return builder.toString();
   }
}
