package unnamed;

/** Stand-in for a presenter's binder: what the presented state is bound to (a callback taking it). */
public interface Binder {
    void bind(Combined state);
}
