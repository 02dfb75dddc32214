package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScopeInstance (part of the Compose stand-in): the scope
 * a Column gives its content.
 */
public final class ColumnScope implements ye2 {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
