/*
 * Holds a single value, passing it straight to ValueBase.
 */
package unnamed;

public final class WrappedValue extends ValueBase {
    public WrappedValue(final Object o) {
        super(o);
    }
}
