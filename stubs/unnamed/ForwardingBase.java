package unnamed;

/**
 * Stand-in for the library base of a wrapper that forwards to a Delegate (ForwardingWrapper).
 */
public abstract class ForwardingBase {
    public final Delegate delegate;

    protected ForwardingBase(Delegate delegate) {
        this.delegate = delegate;
    }
}
