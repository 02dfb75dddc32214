/*
 * Final ListenableBase subclass that only forwards its owner and source.
 */
package unnamed;

public final class ListenableWrapper extends ListenableBase
{
    public ListenableWrapper(final ListenableOwner owner, final ListenableSource source) {
        super(owner, source);
    }
}
