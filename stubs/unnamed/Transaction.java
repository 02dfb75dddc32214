package unnamed;

/** Stand-in for a registry entry's transaction (SwitchFunction2 kind 5): its open connection, if any. */
public final class Transaction {
    public Boundary connection;

    public Transaction(Boundary connection) {
        this.connection = connection;
    }
}
