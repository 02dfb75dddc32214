package unnamed;

/** The strategy DispatchingFunction kind 24 maps with: its scope holds the state whose value is a ScopeState. */
public final class TrimmingConfig {
    public static final class Scope {
        public final MutableFlag state;

        public Scope(MutableFlag state) {
            this.state = state;
        }
    }

    public final Scope scope;

    public TrimmingConfig(Scope scope) {
        this.scope = scope;
    }
}
