package unnamed;

/* A state with a version that changes on each write (compared by identity with a captured one). */
public class VersionedState {
    public Object version = new Object();

    public void bump() {
        version = new Object();
    }
}
