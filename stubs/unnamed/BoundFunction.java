package unnamed;

/*
 * A function bound to an owner, by kind (library code). Kind 15: a MediatorLiveData's
 * (LayoutInfo2) pass-through of a source's value: the mediator takes the value as its own.
 */
public final class BoundFunction implements ValueCallback {
    public final Object owner;
    public final byte kind;

    public BoundFunction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((LiveValue) owner).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
