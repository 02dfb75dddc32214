package unnamed;

/* A pending batch delivery of a BatchCollector (cancel drops it). */
public class BatchJob {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
