/*
 * A final subclass that hands its delegate to AbstractWrapper and adds nothing.
 */
package unnamed;

public final class BaseWrapper extends AbstractWrapper {
    public BaseWrapper(au1 delegate) {
        super(delegate);
    }
}
