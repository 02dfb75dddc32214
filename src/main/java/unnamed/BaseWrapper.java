package unnamed;

/**
 * Has no behaviour of its own; everything comes from AbstractWrapper.
 */
public final class BaseWrapper extends AbstractWrapper {
    public BaseWrapper(WrappedSource delegate) {
        super(delegate);
    }
}
