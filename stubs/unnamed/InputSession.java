package unnamed;

/** Stand-in for Compose's platform text input session whose owner view gives the InputMethodManager (kind 24). */
public final class InputSession {
    public final Object owner;

    public InputSession(Object owner) {
        this.owner = owner;
    }
}
