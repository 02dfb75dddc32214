package unnamed;

/* Thrown to abandon a piece of work that can go no further (Helpers.fail). */
public final class ProcessingAbort extends RuntimeException {
    public ProcessingAbort() {
        super("Processing aborted");
    }
}
