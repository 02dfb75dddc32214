package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/**
 * Y stays null until q() first builds the context, or holds Z when cancelled before that.
 */
public final class p54 implements CoroutineScope, n54 {
    // marks a scope that was cancelled before its context was created
    public static final kb0 Z = new kb0((byte) 0);
    public volatile wo0 Y;
    public final wo0 W;
    public final p54 X;

    public p54(wo0 parentContext) {
        W = parentContext;
        X = this;
    }

    @Override
    public final void a() {
        b();
    }

    /**
     * Cancelling before any context exists only stores the Z marker, which q() later turns into an
     * already-cancelled child job.
     */
    public final void b() {
        synchronized (X) {
            wo0 context = Y;
            if (context == null) {
                Y = Z;
            } else {
                qv1.v(context, new yp1((byte) 0));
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
    public final wo0 q() {
        wo0 context = Y;
        if (context == null || context == Z) {
            uk0 element = (uk0) W.get(uk0.X);
            wo0 extra;
            if (element != null) {
                extra = new o54(element, this);
            } else {
                extra = ec1.W;
            }
            // Y is re-read under the lock, so only one thread installs the context and a racing
            // cancel is not lost.
            synchronized (X) {
                context = Y;
                if (context == null) {
                    wo0 parent = W;
                    Job job = (Job) parent.get(Job.Key);
                    context = parent.plus(new v92(job)).plus(ec1.W).plus(extra);
                } else if (context == Z) {
                    wo0 parent = W;
                    Job job = (Job) parent.get(Job.Key);
                    ba2 childJob = new v92(job);
                    // Created already cancelled, so a scope closed early reports cancelled from
                    // the start.
                    childJob.w(new yp1((byte) 0));
                    context = parent.plus(childJob).plus(ec1.W).plus(extra);
                }
                Y = context;
            }
        }
        return context;
    }
}
