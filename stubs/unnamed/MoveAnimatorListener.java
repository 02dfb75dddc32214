package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/*
 * Stand-in for DefaultItemAnimator's move listener: a cancelled move puts the moved axes back at
 * their place; an ended one detaches itself and reports the holder done.
 */
public final class MoveAnimatorListener extends AnimatorListenerAdapter {
    private final AnimatorOwner owner;
    private final ViewHolderItem holder;
    private final int deltaX;
    private final View view;
    private final int deltaY;
    private final ViewPropertyAnimator animator;

    public MoveAnimatorListener(AnimatorOwner owner, ViewHolderItem holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (deltaX != 0) {
            view.setTranslationX(0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.setListener(null);
        owner.finish(holder);
        owner.movingItems.remove(holder);
        owner.dispatchIfDone();
    }
}
