package unnamed;

/** Name the decompiled callers use for kotlin's ResultKt ({@link Coroutines}' statics). */
public class ResultKtHelper extends Coroutines {
  protected ResultKtHelper() {
  }

  /** ResultKt.throwOnFailure: rethrows the exception a failed result holds. */
  public static void checkResult(Object result) {
    throwOnFailure(result);
  }

  /** The value a SourceState holds (SwitchingSuspendFunction kind 3). */
  public static Object convert(SourceState state) {
    return state.value;
  }
}
