package unnamed;

/** Stand-in for a presenter's source data: the model's current value. */
public final class Source {
    public final Object value;

    public Source(Object value) {
        this.value = value;
    }
}
