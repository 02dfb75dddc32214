package unnamed;

/**
 * Stand-in for the request a TimeoutPolicy decides on; kind 1 is the one not retried.
 */
public class TimeoutRequest {
    public final int kind;

    public TimeoutRequest(int kind) {
        this.kind = kind;
    }
}
