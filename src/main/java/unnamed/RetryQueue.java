package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts reconnect attempts per badge address after a link ended. offer accepts a request until
 * its address has used up maxAttempts; forget (after a successful connection or an unbind) starts
 * the count again. Callers synchronize on the queue.
 */
public final class RetryQueue {
    public final int maxAttempts;
    public final Map<String, Integer> attempts = new HashMap<>();

    public RetryQueue(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public RetryQueue() {
        this(3);
    }

    public boolean offer(ConnectionRequest request) {
        String key = request.address;
        int used = attempts.getOrDefault(key, 0);
        if (used >= maxAttempts) {
            return false;
        }
        attempts.put(key, used + 1);
        return true;
    }

    public int attemptsFor(String address) {
        return attempts.getOrDefault(address, 0);
    }

    public void forget(String address) {
        attempts.remove(address);
    }
}
