package unnamed;

/** Stand-in for a presenter's source data: the model's current value. */
public final class PresenterSource {
    public final Object value;

    public PresenterSource(Object value) {
        this.value = value;
    }
}
