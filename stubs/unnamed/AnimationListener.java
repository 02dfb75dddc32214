package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Stand-in for DefaultItemAnimator's change-animation listeners: kind 0 follows the old view out,
 * kind 1 the new view in. At the end the view is put back (alpha 1, no translation), the listener
 * is dropped and the holder's change counts as finished.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final RecyclerAnimator animator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final byte kind;

    public AnimationListener(RecyclerAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view, byte kind) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.dispatchChangeFinished(kind == 0 ? changeInfo.oldHolder : changeInfo.newHolder);
    }
}
