package unnamed;

/**
 * Stand-in for the Compose runtime's MutableLongState (mutableLongStateOf), part of the Compose
 * stand-in: a snapshot state (ObservableState) holding a long. update sets it, so composables
 * that read it run again.
 */
public class CompletionSink extends ObservableState {
    public CompletionSink(long value) {
        super(value);
    }

    /** The held long, as State.value / DispatchTask and MediaPreviewsKt read it. */
    public long get() {
        return getLongValue();
    }

    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    public void update(long value) {
        setValue(value);
    }

    /** longValue (the Kotlin property) set; also set(value) under the name LongState callers use. */
    public void setLongValue(long value) {
        setValue(value);
    }

    public void set(long value) {
        setValue(value);
    }
}
