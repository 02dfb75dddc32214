package unnamed;

/** The value of a scope's state that DispatchingFunction kinds 24 and 25 pair with a record (CombinedState). */
public class ScopeState {
}
