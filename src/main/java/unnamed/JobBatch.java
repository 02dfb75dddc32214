package unnamed;

/**
 * Parallel arrays of values and jobs of a fixed size, together with a cursor.
 */
public final class JobBatch {
    public int cursor;
    public final CoroutineContextHolder parent;

    public final Object[] values;
    public final Job2[] jobs;

    /**
     * Both arrays have the given size; slots start null and cursor at 0.
     */
    public JobBatch(int size, CoroutineContextHolder parent) {
        this.parent = parent;
        this.values = new Object[size];
        this.jobs = new Job2[size];
    }
}
