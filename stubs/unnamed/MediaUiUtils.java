package unnamed;

import kotlin.Result;

/**
 * One name the decompiled code gives to several classes. Written here: its kotlin ResultKt
 * members (throwIfFailure, toFailure), from {@link Coroutines}. Its media and compose members
 * (MediaChip, MediaStatusBar, replaceOrAddMedia, getBooleanValue, ...) are not runtime and are
 * to be added to this class by the side that writes them.
 */
public class MediaUiUtils extends Coroutines {
  protected MediaUiUtils() {
  }

  /** ResultKt.throwOnFailure: rethrows the exception a failed result holds. */
  public static void throwIfFailure(Object result) {
    throwOnFailure(result);
  }

  /** ResultKt.createFailure: the boxed failed result a continuation resumes with. */
  public static Object toFailure(Throwable exception) {
    return new Result.Failure(exception);
  }
}
