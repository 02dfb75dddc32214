package unnamed;

/**
 * Adds no members to AsyncResult.
 */
public interface PendingResult extends AsyncResult {
}
