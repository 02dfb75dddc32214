package unnamed;

import java.io.Closeable;

/**
 * kotlin.io.CloseableKt.closeFinally (what Closeable.use compiles to) under the name decompiled
 * callers use: closes the closeable; when the block failed with cause, a failure to close is added
 * to cause as suppressed instead of replacing it.
 */
public final class CloseableUtils {
  private CloseableUtils() {
  }

  public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
    if (closeable == null) {
      return;
    }
    if (cause == null) {
      closeable.close();
      return;
    }
    try {
      closeable.close();
    } catch (Throwable closeException) {
      cause.addSuppressed(closeException);
    }
  }
}
