package unnamed;

/** Stand-in for a cancellable scope a drag state holds while it scrolls (a kotlinx Job's cancel). */
public interface ScopeRef {
    void cancel();
}
