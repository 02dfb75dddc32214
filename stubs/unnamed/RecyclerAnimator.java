package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator, the change-animation part: the pending change
 * batches (changesList), the holders whose change animation runs (changeAnimations) and how long
 * one takes. When the last running change finishes, onAnimationsFinished (if set) runs.
 */
public class RecyclerAnimator {
    public final ArrayList<ArrayList<Object>> changesList = new ArrayList<>();
    public final ArrayList<ViewHolderRef> changeAnimations = new ArrayList<>();
    public long changeDuration = 250L;
    public Runnable onAnimationsFinished;

    /** A holder's change animation ended: it stops counting as running. */
    public void dispatchChangeFinished(ViewHolderRef holder) {
        changeAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    public boolean isRunning() {
        return !changeAnimations.isEmpty() || !changesList.isEmpty();
    }

    public void dispatchFinishedWhenDone() {
        Runnable done = onAnimationsFinished;
        if (!isRunning() && done != null) {
            done.run();
        }
    }
}
