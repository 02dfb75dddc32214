package unnamed;

/** Stand-in for a Compose state value carrying a layout result (ActionDispatcher kind 27 reads result). */
public final class LayoutResultState {
    public final Object result;

    public LayoutResultState(Object result) {
        this.result = result;
    }
}
