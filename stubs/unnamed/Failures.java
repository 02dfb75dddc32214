package unnamed;

import java.util.NoSuchElementException;

/**
 * The one-line throw helpers that kotlin-stdlib and the libraries built on it call where a check
 * fails (require, error, the unreachable branch of a when, an empty collection's first). Each
 * throws the exception kotlin throws there; none returns.
 */
public class Failures {
  protected Failures() {
  }

  /** error(): an invariant broke. */
  public static void fail() {
    throw new IllegalStateException();
  }

  /** error(message). */
  public static void fail(String message) {
    throw new IllegalStateException(message);
  }

  /** Same as {@link #fail()}, under another name the callers use. */
  public static void raise() {
    throw new IllegalStateException();
  }

  /** A branch the code never takes was taken. */
  public static void unreachable() {
    throw new IllegalStateException("Unreachable");
  }

  /** require(false) with its message. */
  public static void requireFailed(String message) {
    throw new IllegalArgumentException(message);
  }

  /** error(message), under another name the callers use. */
  public static void illegalState(String message) {
    throw new IllegalStateException(message);
  }

  /** A when over a sealed or enum value matched no branch. */
  public static void noWhenBranch() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /** Same as {@link #noWhenBranch} (CommonUtils.kt's name). */
  public static void noBranch() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /** Same as {@link #noWhenBranch}. */
  public static void noBranchMatched() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /** next() past the end of an iterator. */
  public static void noSuchElement() {
    throw new NoSuchElementException();
  }

  /** Same as {@link #noSuchElement()}. */
  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  /** first()/last() of an empty collection. */
  public static void noSuchElement(String message) {
    throw new NoSuchElementException(message);
  }

  /** An index out of range: the message built so far, then the size. */
  public static void failWithSize(int size, StringBuilder message) {
    message.append(size);
    throw new IndexOutOfBoundsException(message.toString());
  }
}
