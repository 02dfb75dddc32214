package unnamed;

/** Stand-in for a Compose text input node whose owner view gives the InputMethodManager (kind 23). */
public final class Holder2 {
    public final Object owner;

    public Holder2(Object owner) {
        this.owner = owner;
    }
}
