/*
 * Holds a static list of CoroutineExceptionHandler instances built once when the class
 * initializes; the list contains one AndroidExceptionPreHandler.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the handler is rethrown as ServiceConfigurationError with
            // the same message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The iterator is drained into the list right here, during class initialization.
        services = SequencesKt.toList(SequencesKt.asSequence(it));
    }
}
