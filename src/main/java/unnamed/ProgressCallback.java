package unnamed;

/* Told once per step of a batch of media edits, and once more when the batch is done. */
public interface ProgressCallback {
    void invoke();
}
