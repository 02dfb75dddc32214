package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Supplies a random delay between 2000 (inclusive) and 8000 (exclusive) using
 * {@link ThreadLocalRandom}.
 */
public final class RandomBackoffTimer extends ThreadLocalRandomSource {
  public final int nextDelayMillis() {
    // Uses the calling thread's generator, so threads share no random state.
    return ThreadLocalRandom.current().nextInt(2_000, 8_000);
  }
}
