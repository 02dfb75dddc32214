/*
 * Pairs a scope state with a record; equality and hash use both fields.
 */
package unnamed;

/** A scope state paired with a record (what DispatchingFunction kinds 24 and 25 derive). */
public final class CombinedState {
    public final ScopeState scopeState;
    public final Object record;

    public CombinedState(ScopeState scopeState, Object record) {
        this.scopeState = scopeState;
        this.record = record;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedState && java.util.Objects.equals(scopeState, ((CombinedState) o).scopeState)
                && java.util.Objects.equals(record, ((CombinedState) o).record);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scopeState, record);
    }
}
