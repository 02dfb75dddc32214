package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for kotlinx-coroutines' JobKt under its obfuscated name: K is CoroutineContext.job,
 * the context's Job (IllegalStateException when it has none), and F CoroutineContext.ensureActive. (qv1 is a merged name; its other
 * members are not written here.)
 */
public final class qv1 {
    private qv1() {
    }

    public static Job K(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static void F(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
