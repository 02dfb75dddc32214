package unnamed;

/**
 * Stand-in for the library base of a listenable that ties a source to the owner it reports to
 * (ListenableWrapper extends it).
 */
public abstract class ListenableBase {
    public final ListenableOwner owner;
    public final ListenableSource source;

    protected ListenableBase(ListenableOwner owner, ListenableSource source) {
        this.owner = owner;
        this.source = source;
    }
}
