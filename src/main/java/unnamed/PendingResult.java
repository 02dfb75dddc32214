package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
/**
 * Adds no members to ListenableFuture.
 */
public interface PendingResult extends ListenableFuture {
}
