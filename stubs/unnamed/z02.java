package unnamed;

/**
 * Obfuscated name of the throw compiled Kotlin places after a call that returns Nothing (a call
 * that never returns normally): p() throws kotlin's KotlinNothingValueException, as that code does.
 * A subclass of {@link Failures}.
 */
public class z02 extends Failures {
  protected z02() {
  }

  public static void p() {
    throw new kotlin.KotlinNothingValueException();
  }

  /** That exception, for Kotlin callers that throw it themselves (Kotlin code can't name the class). */
  public static RuntimeException nothingValue() {
    return new kotlin.KotlinNothingValueException();
  }
}
