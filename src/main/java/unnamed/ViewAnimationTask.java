/*
 * Runnable that starts the animations for one batch of items of an AnimatorOwner. Mode 0 reads the
 * items as PendingMove entries and animates each view's translation back to zero. Any other mode
 * reads them as ViewHolderItems and fades each view to alpha 1. Each holder is added to the
 * owner's moving or fading items, and its animation gets a listener that receives the holder, the
 * view and the animator. Once a batch has started, it is emptied and removed from the owner's
 * batch list.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ViewAnimationTask implements Runnable {
   public final byte mode;
   public final ArrayList items;
   public final AnimatorOwner owner;

   public ViewAnimationTask(AnimatorOwner owner, ArrayList items, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.items = items;
   }

   @Override
   public final void run() {
      ArrayList items = this.items;
      int size = items.size();
      AnimatorOwner owner = this.owner;
      switch(this.mode) {
      case 0:
         for(int i = 0; i < size; ++i) {
            PendingMove move = (PendingMove)items.get(i);
            ViewHolderItem holder = move.holder;
            int fromX = move.fromX;
            int fromY = move.fromY;
            int toX = move.toX;
            int toY = move.toY;
            View view = holder.itemView;
            // For example, fromX 10 and toX 30 give deltaX 20. Only a nonzero axis gets a
            // translation target, and both deltas go to the listener.
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;
            if (deltaX != 0) {
               view.animate().translationX(0.0F);
            }

            if (deltaY != 0) {
               view.animate().translationY(0.0F);
            }

            // View.animate() returns the same animator on every call, so the translations set
            // above and the duration set here belong to one animation.
            ViewPropertyAnimator animator = view.animate();
            owner.movingItems.add(holder);
            animator.setDuration(owner.moveDuration).setListener(new MoveAnimatorListener(owner, holder, deltaX, view, deltaY, animator)).start();
         }

         // The batch is emptied and removed from moveBatches only after every move in it has
         // started.
         items.clear();
         owner.moveBatches.remove(items);
         break;
      default:
         for(int i = 0; i < size; ++i) {
            ViewHolderItem holder = (ViewHolderItem)items.get(i);
            View view = holder.itemView;
            ViewPropertyAnimator animator = view.animate();
            owner.fadingItems.add(holder);
            // Each fade uses the owner's addDuration, and the listener gets the holder, the view
            // and the animator.
            animator.alpha(1.0F).setDuration(owner.addDuration).setListener(new ViewPropertyAnimatorListener(owner, holder, view, animator)).start();
         }

         items.clear();
         owner.fadeBatches.remove(items);
      }

   }
}
