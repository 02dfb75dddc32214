package unnamed;

/** What DispatchingFunction kind 24 derives: the strategy, the record and their pairing with the scope state. */
public final class WhileSubscribedMapping {
    public final TrimmingConfig strategy;
    public final StateRecord record;
    public final CombinedState combined;

    public WhileSubscribedMapping(TrimmingConfig strategy, StateRecord record, CombinedState combined) {
        this.strategy = strategy;
        this.record = record;
        this.combined = combined;
    }
}
