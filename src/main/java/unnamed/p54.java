/*
 * A coroutine scope whose context is built lazily on the first getCoroutineContext call. The
 * context is W plus a child Job of W's job, plus an o54 when W holds a uk0 element. a and c both
 * call b. If the context exists, b cancels it with ForgottenCoroutineScopeException; if not, b
 * stores marker Z so that a later context starts with its job already cancelled. Every write to Y
 * happens under lock X, which is this object. e does nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class p54 implements CoroutineScope, n54 {
    // marks a scope that was cancelled before its context was created
    public static final CoroutineContext Z = new CancelledCoroutineContext();
    /**
     * Null before first use, Z after a cancel that came before first use, and otherwise the built
     * context.
     */
    public volatile CoroutineContext Y;
    public final CoroutineContext W;
    public final p54 X;

    public p54(CoroutineContext parentContext) {
        W = parentContext;
        X = this;
    }

    @Override
    public final void a() {
        b();
    }

    public final void b() {
        synchronized (X) {
            CoroutineContext context = Y;
            if (context == null) {
                Y = Z;
            } else {
                JobKt.cancel(context, new ForgottenCoroutineScopeException());
            }
        }
    }

    @Override
    public final void c() {
        b();
    }

    @Override
    public final void e() {}

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext context = Y;
        // Skips the lock when a context already exists. extra is built outside the lock and is
        // discarded if another thread builds the context first.
        if (context == null || context == Z) {
            uk0 element = (uk0) W.get(uk0.X);
            CoroutineContext extra;
            if (element != null) {
                extra = new o54(element, this);
            } else {
                extra = EmptyCoroutineContext.INSTANCE;
            }
            synchronized (X) {
                context = Y;
                if (context == null) {
                    CoroutineContext parent = W;
                    Job job = (Job) parent.get(Job.Key);
                    context = parent.plus(JobKt.Job(job)).plus(EmptyCoroutineContext.INSTANCE).plus(extra);
                } else if (context == Z) {
                    CoroutineContext parent = W;
                    Job job = (Job) parent.get(Job.Key);
                    CompletableJob childJob = JobKt.Job(job);
                    // Coroutines started in a scope that was cancelled early are cancelled from
                    // the start.
                    childJob.cancel(new ForgottenCoroutineScopeException());
                    context = parent.plus(childJob).plus(EmptyCoroutineContext.INSTANCE).plus(extra);
                }
                Y = context;
            }
        }
        return context;
    }
}
