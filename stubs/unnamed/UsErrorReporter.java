package unnamed;

/**
 * Readable name of kotlin's throw helpers ({@link us0}) as ResumableBlock calls them: report and
 * reportIllegalState are error(message), which throws IllegalStateException. A subclass of us0.
 */
public class UsErrorReporter extends us0 {
  protected UsErrorReporter() {
  }

  /** error(message): throws IllegalStateException. */
  public static void report(String message) {
    throw new IllegalStateException(message);
  }

  /** error(message): throws IllegalStateException. */
  public static void reportIllegalState(String message) {
    throw new IllegalStateException(message);
  }
}
