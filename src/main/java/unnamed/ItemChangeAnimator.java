/*
 * Abstract base for item change animators reaching a RecyclerView through adapterHelper.
 * Subclasses supply animateChange, endAnimation, isRunning and runPendingAnimations. The two
 * concrete helpers either pass a holder to its RecyclerView's D method or detach its view and hand
 * it to the ViewRecycler.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemChangeAnimator {
    public i34 adapterHelper;
    public ArrayList pendingItems;
    public byte postLayoutFlags;
    public byte preLayoutFlags;
    public short changeFlags;
    public short moveFlags;

    public static void recycleIfUnused(ItemHolder c) {
        int i = c.flags;
        // Acts only when the holder is valid, flag bit 4 is clear, and it still has a
        // RecyclerView.
        if (!c.isInvalid() && (i & 4) == 0) {
            RecyclerView recyclerView = c.recyclerView;
            if (recyclerView != null) {
                recyclerView.D(c);
            }
        }
    }

    public final void detachFromRecycler(ItemHolder c) {
        i34 adapterHelper = this.adapterHelper;
        if (adapterHelper != null) {
            RecyclerView recyclerView = adapterHelper.a;
            boolean z = true;
            c.setIsRecyclable(true);
            View view = c.itemView;
            // The shadowed link is dropped only when there is no shadowing holder, while the
            // shadowing link is always cleared.
            if (c.shadowedHolder != null && c.shadowingHolder == null) {
                c.shadowedHolder = null;
            }
            c.shadowingHolder = null;
            // Holders with flag bit 16 set skip the whole detach-and-recycle step.
            if ((c.flags & 16) == 0) {
                ViewRecycler recycler = recyclerView.b0;
                recyclerView.Z();
                kl childHelper = recyclerView.e0;
                BitFlags hiddenFlags = (BitFlags) childHelper.Y;
                i34 callback = (i34) childHelper.X;
                int indexOfChild = callback.a.indexOfChild(view);
                // z stays true when the view is not a child (index -1) or was marked hidden, in
                // which case its hidden bit is removed first. A visible child sets z false and is
                // not recycled.
                if (indexOfChild == -1) {
                    childHelper.d0(view);
                } else if (hiddenFlags.contains(indexOfChild)) {
                    hiddenFlags.remove(indexOfChild);
                    childHelper.d0(view);
                    callback.h(indexOfChild);
                } else {
                    z = false;
                }
                if (z) {
                    ItemHolder childViewHolder = RecyclerView.F(view);
                    recycler.unscrapView(childViewHolder);
                    recycler.recycleView(childViewHolder);
                }
                recyclerView.a0(!z);
                // A child that was not recycled is still removed when it is temporarily detached.
                if (!z && c.isTmpDetached()) {
                    recyclerView.removeDetachedView(view, false);
                }
            }
        }
    }

    public abstract boolean animateChange(ItemHolder c, ItemHolder c2, ItemInfo itemHolderInfo, ItemInfo itemHolderInfo2);

    public abstract void endAnimation(ItemHolder c);

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();
}
