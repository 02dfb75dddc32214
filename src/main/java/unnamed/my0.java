package unnamed;

/**
 * The observer a ConnectionContext holds in Y: its listener (i) is told through a
 * CallbackRunnable posted for it, b() by kind 0 and c() by the other kind. No file shows more of
 * it.
 */
public class my0 {
    public final Listener i;

    public my0(Listener i) {
        this.i = i;
    }

    /** The two calls a CallbackRunnable makes. */
    public interface Listener {
        void b();

        void c();
    }
}
