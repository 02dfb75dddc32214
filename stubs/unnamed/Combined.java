package unnamed;

/** Stand-in for a presenter's presented state: presenter, selection, binder and the merged view (SwitchLambda2 kind 11). */
public final class Combined {
    public final Presenter presenter;
    public final Selection selection;
    public final Binder binder;
    public final Merger merged;

    public Combined(Presenter presenter, Selection selection, Binder binder, Merger merged) {
        this.presenter = presenter;
        this.selection = selection;
        this.binder = binder;
        this.merged = merged;
    }

    /** Hands this state to the binder. */
    public void bind() {
        if (binder != null) {
            binder.bind(this);
        }
    }
}
