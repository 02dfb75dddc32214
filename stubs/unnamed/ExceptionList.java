package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for kotlinx's NodeList: the completion handlers of a job that is finishing
 * (FinishingState.list), in the order they were added.
 */
public final class ExceptionList extends CopyOnWriteArrayList<Object> implements ReadyState {
    @Override
    public String toString() {
        return "List{" + super.toString() + "}";
    }
}
