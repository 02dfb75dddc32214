package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for kotlin's throw helpers under their obfuscated name: p is error(message), o is
 * require's IllegalArgumentException, d is the exception of a when without a matching branch. Each
 * throws; {@link Failures} holds the readable names.
 */
public class us0 extends Failures {
  protected us0() {
  }

  /** error(message): throws IllegalStateException. */
  public static void p(String message) {
    throw new IllegalStateException(message);
  }

  /** Throws IllegalArgumentException with message. */
  public static void o(String message) {
    throw new IllegalArgumentException(message);
  }

  /** Throws NoWhenBranchMatchedException. */
  public static void d() {
    throw new NoWhenBranchMatchedException();
  }
}
