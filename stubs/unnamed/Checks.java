package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the decompiled callers use for {@link RuntimeChecks} (kotlin.jvm.internal.Intrinsics) plus
 * the precondition checks the libraries beside it make (checkArgument, checkState, checkNotNull).
 * Each throws what the original throws when its check fails.
 */
public class Checks extends RuntimeChecks {
  protected Checks() {
  }

  /** IllegalArgumentException when the condition is false. */
  public static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /** IllegalArgumentException with the message when the condition is false. */
  public static void checkArgumentWithMessage(String message, boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  /** IllegalStateException when the condition is false. */
  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  /** NullPointerException with the message when the value is null; else the value. */
  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  /** Throws IllegalStateException with the message. */
  public static void illegalState(String message) {
    throw new IllegalStateException(message);
  }

  /** Intrinsics.stringPlus: the two joined, a null first one read as "null". */
  public static String concat(String first, Object second) {
    return Intrinsics.stringPlus(first, second);
  }
}
