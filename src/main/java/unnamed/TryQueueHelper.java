package unnamed;

/** The application-wide helper BadgeApp creates on first use. */
public final class TryQueueHelper {
    public TryQueueHelper() {
    }
}
