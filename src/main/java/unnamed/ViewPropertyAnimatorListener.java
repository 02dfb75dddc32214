/*
 * Animator listener for an add or remove animation of a ViewHolderItem. Kind 0 comes from the
 * first constructor and kind 1 from the second. At the end, each kind clears the animator's
 * listener, calls owner.finish and removes the holder from pendingAdditions or pendingRemovals
 * respectively, then calls dispatchIfDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewPropertyAnimatorListener extends AnimatorListenerAdapter {
   public final byte kind;
   public final AnimatorOwner owner;
   public final ViewHolderItem holder;
   public final View removeAnimation;
   public final ViewPropertyAnimator animator;

   /**
    * Giving the animator before the view selects kind 0, which tracks pendingAdditions.
    */
   public ViewPropertyAnimatorListener(final AnimatorOwner owner, final ViewHolderItem holder, final ViewPropertyAnimator animator, final View view) {
      this.kind = 0;
      this.owner = owner;
      this.holder = holder;
      this.animator = animator;
      this.removeAnimation = view;
   }

   /**
    * Giving the view before the animator selects kind 1, which tracks pendingRemovals.
    */
   public ViewPropertyAnimatorListener(final AnimatorOwner owner, final ViewHolderItem holder, final View view, final ViewPropertyAnimator animator) {
      this.kind = 1;
      this.owner = owner;
      this.holder = holder;
      this.removeAnimation = view;
      this.animator = animator;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      switch(this.kind) {
      case 1:
         // A cancelled kind 1 animation restores full opacity, so the view is left visible.
         this.removeAnimation.setAlpha(1.0F);
         break;
      default:
         super.onAnimationCancel(animation);
      }

   }

   @Override
   public final void onAnimationEnd(final Animator animation) {
      switch(this.kind) {
      case 0:
         // Clearing the listener first stops this object from receiving callbacks if the animator
         // is reused.
         this.animator.setListener((Animator.AnimatorListener)null);
         // Kind 0 resets alpha on end; kind 1 resets it only on cancel.
         this.removeAnimation.setAlpha(1.0F);
         this.owner.finish(this.holder);
         this.owner.pendingAdditions.remove(this.holder);
         // This runs after the holder leaves its pending set, so dispatchIfDone sees the updated
         // set.
         this.owner.dispatchIfDone();
         break;
      default:
         this.animator.setListener((Animator.AnimatorListener)null);
         this.owner.finish(this.holder);
         this.owner.pendingRemovals.remove(this.holder);
         this.owner.dispatchIfDone();
      }

   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // Each kind only touches owner through getClass, which fails if owner is null.
      switch(this.kind) {
      case 0:
         this.owner.getClass();
         break;
      default:
         this.owner.getClass();
      }

   }
}
