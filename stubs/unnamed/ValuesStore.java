package unnamed;

/**
 * Stand-in for the Compose runtime's ManagedValuesStore (retained values): enter() installs it into
 * a composition once; closed stores are skipped (ActionDispatcher's last kind).
 */
public class ValuesStore {
    public boolean closed;
    public boolean entered;
    public int enterCount;

    public void enter() {
        enterCount++;
    }

    public void close() {
        closed = true;
    }
}
