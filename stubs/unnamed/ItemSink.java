package unnamed;

/* Where queued capture items are submitted again. */
public interface ItemSink {
    void submit(CaptureItem item);
}
