package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Stand-in for the base of the app's copy of kotlinx.coroutines' job classes (JobSupport) under
 * the name its subclass (TerminalNode, the copy of JobImpl) uses. It is the served
 * kotlinx.coroutines.JobSupport, with the short names that subclass calls:
 * W is the field offset of the job's parent handle (read with Unsafe, as the subclass does),
 * N(parent) attaches the job to its parent (initParentJob), I() is onCancelComplete and H() is
 * handlesException; overriding I() or H() changes what the served JobSupport sees.
 */
public abstract class Disposable extends JobSupport {
    /** Field offset of JobSupport's parent handle (its _parentHandle field). */
    public static final long W;

    static {
        try {
            W = sm.a.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected Disposable(boolean active) {
        super(active);
    }

    /** Attaches this job as a child of parent (JobSupport.initParentJob). */
    protected final void N(Job parent) {
        initParentJob(parent);
    }

    /** onCancelComplete: whether the job completes as soon as it is cancelled. */
    public boolean I() {
        return super.getOnCancelComplete$kotlinx_coroutines_core();
    }

    /** handlesException: whether this job handles a child's exception itself. */
    public boolean H() {
        return super.getHandlesException$kotlinx_coroutines_core();
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return I();
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return H();
    }
}
