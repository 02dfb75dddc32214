package unnamed;

/**
 * The iterator failures (throwNoSuchElement) under the name iterator callers use: Failures' (as
 * NAMES: Errors, NothingErrors).
 */
public final class IteratorErrors extends Failures {
    private IteratorErrors() {
    }
}
