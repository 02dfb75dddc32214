package unnamed;

/** What DispatchingFunction kind 25 derives: the choice, its record and their pairing with the scope state. */
public final class BlockWashState {
    public final BlockWashAttack choice;
    public final ChoiceRecord record;
    public final CombinedState combined;

    public BlockWashState(BlockWashAttack choice, ChoiceRecord record, CombinedState combined) {
        this.choice = choice;
        this.record = record;
        this.combined = combined;
    }
}
