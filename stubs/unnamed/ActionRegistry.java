package unnamed;

/**
 * Stand-in for a library registry of pending entries (SwitchFunction2 kind 5): entries (a Compose
 * MutableVector) and onEmpty, run when the last entry is gone.
 */
public final class ActionRegistry {
    public final NodeList entries = new NodeList(new Object[16]);
    public final Action onEmpty;

    public ActionRegistry(Action onEmpty) {
        this.onEmpty = onEmpty;
    }
}
