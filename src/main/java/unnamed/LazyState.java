package unnamed;

import java.util.Set;

/**
 * ActionLambda kind 4's effect result: while it stays, key is one of the two tracked sets'
 * members; dispose takes it out of both and clears the two states that followed it.
 */
public final class LazyState {
    public final Object key;
    public final Set first;
    public final Set second;
    public final StateHolder3 firstState;
    public final StateHolder3 secondState;

    public LazyState(Object key, Set first, Set second, StateHolder3 firstState, StateHolder3 secondState) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public void dispose() {
        first.remove(key);
        second.remove(key);
        firstState.setValue(null);
        secondState.setValue(null);
    }
}
