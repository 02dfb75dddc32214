package unnamed;

/** Stand-in for a library state whose marker a snapshot lambda hands back (SwitchFunction2 kind 14). */
public final class PendingState {
    public final Object marker;

    public PendingState(Object marker) {
        this.marker = marker;
    }
}
