package unnamed;

/** The choice DispatchingFunction kind 25 maps with: its scope holds the state (a ValueState) whose value is a ScopeState. */
public final class BlockWashAttack {
    public static final class Scope {
        public final Object state;

        public Scope(Object state) {
            this.state = state;
        }
    }

    public final Scope scope;

    public BlockWashAttack(Scope scope) {
        this.scope = scope;
    }
}
