package unnamed;

/* One loaded result with its key. */
public final class ResultEntry {
    public final Object key;
    public final Object value;

    public ResultEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
