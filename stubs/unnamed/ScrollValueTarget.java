package unnamed;

/**
 * What LambdaDispatcher kind 19 sets from a float state once a position callback arrives (its maker
 * is not among the files yet): the value, kept as a snapshot state so readers run again.
 */
public final class ScrollValueTarget {
    public final ObservableState value = new ObservableState(0f);

    public void updateValue(float newValue) {
        value.setValue(newValue);
    }
}
