package unnamed;

/**
 * Stand-in for Compose UI's FocusInvalidationManager (part of the Compose stand-in): the focus
 * targets that left (exitSet) and the focus event listeners to tell (enterSet) since the last
 * dispatch, which UiActionDispatcher case 5 runs.
 */
public class FocusTransaction {
    public final ObjectSet exitSet = new ObjectSet();
    public final ObjectSet enterSet = new ObjectSet();
    public final FocusOwner owner;
    public boolean dispatching;

    public FocusTransaction(FocusOwner owner) {
        this.owner = owner;
    }
}
