package unnamed;

/**
 * Stand-in for a Compose layout node's delegates (measure pass and lookahead pass): primary is
 * always there, secondary only with lookahead. ActionDispatcher kind 25 marks both dirty.
 */
public final class LayoutDelegates {
    public final SecondaryDelegate primary = new SecondaryDelegate();
    public SecondaryDelegate secondary;
}
