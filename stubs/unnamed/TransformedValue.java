package unnamed;

/**
 * A stored value with transforms registered on it (DispatchingFunction kind 7's delegate): reading
 * it runs each transform over the stored value and stores the result. Its maker is not among the
 * files yet; it holds only what kind 7 reads.
 */
public final class TransformedValue {
    public final StateList transforms = new StateList();
    public Tint value;

    public TransformedValue(Tint value) {
        this.value = value;
    }

    /** Registers a transform (a ValueCallback taking the TintAccumulator). */
    public void addTransform(ValueCallback transform) {
        transforms.add(transform);
    }
}
