package unnamed;

import java.io.Closeable;

/* Stand-in for kotlin.io.CloseableKt.closeFinally, the close at the end of a use { } block. */
public final class CloseHelper {
    private CloseHelper() {
    }

    /* Closes; a close failure is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
