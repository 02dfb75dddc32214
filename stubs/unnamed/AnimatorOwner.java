package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/*
 * Stand-in for RecyclerView's DefaultItemAnimator, for additions, removals and moves: an added
 * item fades in from transparent, a removed one fades out, a moved one slides back from its old
 * place. Each running animation's holder sits in pendingAdditions, pendingRemovals or movingItems
 * until its listener (ViewPropertyAnimatorListener, MoveAnimatorListener) ends it; batches waiting
 * to run (ViewAnimationTask runs one) sit in moveBatches and fadeBatches. finish() reports a
 * holder done and dispatchIfDone() reports when nothing is running or waiting any more.
 */
public class AnimatorOwner {
    /* Called back as animations end. */
    public interface Listener {
        void onAnimationFinished(ViewHolderItem holder);

        void onAnimationsFinished();
    }

    public long addDuration = 120L;
    public long removeDuration = 120L;
    public final ArrayList<ViewHolderItem> pendingAdditions = new ArrayList<>();
    public final ArrayList<ViewHolderItem> pendingRemovals = new ArrayList<>();
    /* The fade-ins the additions runnable starts: their listener (kind 1) ends them in pendingRemovals. */
    public final ArrayList<ViewHolderItem> fadingItems = pendingRemovals;
    public final ArrayList<ArrayList<ViewHolderItem>> fadeBatches = new ArrayList<>();
    public long moveDuration = 250L;
    public final ArrayList<ViewHolderItem> movingItems = new ArrayList<>();
    public final ArrayList<ArrayList<PendingMove>> moveBatches = new ArrayList<>();
    public Listener listener;

    public AnimatorOwner() {
    }

    public AnimatorOwner(Listener listener) {
        this.listener = listener;
    }

    /* Fades the holder's view in; returns the running animator. */
    public ViewPropertyAnimator animateAdd(ViewHolderItem holder) {
        View view = holder.itemView;
        view.setAlpha(0.0F);
        ViewPropertyAnimator animator = view.animate();
        pendingAdditions.add(holder);
        animator.alpha(1.0F).setDuration(addDuration)
                .setListener(new ViewPropertyAnimatorListener(this, holder, animator, view)).start();
        return animator;
    }

    /* Fades the holder's view out; returns the running animator. */
    public ViewPropertyAnimator animateRemove(ViewHolderItem holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animator = view.animate();
        pendingRemovals.add(holder);
        animator.setDuration(removeDuration).alpha(0.0F)
                .setListener(new ViewPropertyAnimatorListener(this, holder, view, animator)).start();
        return animator;
    }

    /* Ends any animation of the holder's view at once. */
    public void endAnimation(ViewHolderItem holder) {
        holder.itemView.animate().cancel();
    }

    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !pendingRemovals.isEmpty() || !movingItems.isEmpty()
                || !moveBatches.isEmpty() || !fadeBatches.isEmpty();
    }

    /* One holder's animation has ended. */
    public void finish(ViewHolderItem holder) {
        Listener l = listener;
        if (l != null) {
            l.onAnimationFinished(holder);
        }
    }

    /* Reports that all animations ended once none is running. */
    public void dispatchIfDone() {
        if (!isRunning()) {
            Listener l = listener;
            if (l != null) {
                l.onAnimationsFinished();
            }
        }
    }
}
