package unnamed;

/** Stand-in for an open connection a Transaction holds until it is closed. */
public interface Boundary {
    void closeConnection();
}
