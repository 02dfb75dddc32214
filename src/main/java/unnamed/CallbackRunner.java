package unnamed;

/** The application-wide runner BadgeApp creates on first use. */
public final class CallbackRunner {
    public CallbackRunner() {
    }
}
