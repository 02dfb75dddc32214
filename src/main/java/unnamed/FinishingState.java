package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

/**
 * Holds a root cause plus extra exceptions. The holder is null, one Throwable, or an ArrayList
 * until seal replaces it.
 */
public final class FinishingState implements Readiness {
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsHolderOffset;
    // Field offsets for volatile access through Unsafe
    static {
        // Fields are resolved by name, so renaming them breaks class initialization.
        try {
            Unsafe u = UnsafeHolder.UNSAFE;
            isCompletingOffset = u.objectFieldOffset(FinishingState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = u.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = u.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final ExceptionList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;
    private volatile Object _exceptionsHolder$volatile;

    public FinishingState(ExceptionList list, Throwable rootCause) {
        this.list = list;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    /**
     * The first exception becomes the root. Repeats of the root or of the single held exception
     * are dropped, and both checks compare identity.
     */
    public final void addException(Throwable exception) {
        Throwable root = getRootCause();
        if (root == null) {
            UnsafeHolder.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
        } else if (exception != root) {
            Unsafe UNSAFE = UnsafeHolder.UNSAFE;
            long exceptionsOffset = exceptionsHolderOffset;
            Object prev = UNSAFE.getObjectVolatile(this, exceptionsOffset);
            if (prev == null) {
                UNSAFE.putObjectVolatile(this, exceptionsOffset, exception);
            } else if (prev instanceof Throwable) {
                if (exception != prev) {
                    ArrayList exceptions = new ArrayList(4);
                    exceptions.add(prev);
                    exceptions.add(exception);
                    UNSAFE.putObjectVolatile(this, exceptionsOffset, exceptions);
                }
            } else if (prev instanceof ArrayList) {
                ((ArrayList) prev).add(exception);
            } else {
                // A holder that is not null, a Throwable or an ArrayList is rejected.
                Helpers.throwIllegalState(prev, "State is ");
            }
        }
    }

    @Override
    public final boolean isReady() {
        // Ready only while no root cause is recorded.
        return getRootCause() == null;
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeHolder.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    @Override
    public final ExceptionList getState() {
        return list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, isCompletingOffset) != 0;
    }

    /**
     * Builds the list as root, then held exceptions, then proposed, and closes the holder. With
     * root A, held B and proposed C the result is [A, B, C]. Proposed is skipped when it equals
     * the root.
     */
    public final ArrayList seal(Throwable proposed) {
        Unsafe UNSAFE = UnsafeHolder.UNSAFE;
        long exceptionsOffset = exceptionsHolderOffset;
        Object prev = UNSAFE.getObjectVolatile(this, exceptionsOffset);

        ArrayList exceptions;
        if (prev == null) {
            exceptions = new ArrayList(4);
        } else if (prev instanceof Throwable) {
            ArrayList exceptions2 = new ArrayList(4);
            exceptions2.add(prev);
            exceptions = exceptions2;
        } else if (prev instanceof ArrayList) {
            // An existing list is returned itself, not copied.
            exceptions = (ArrayList) prev;
        } else {
            Helpers.throwIllegalState(prev, "State is ");
            return null;
        }

        Throwable root = getRootCause();
        if (root != null) exceptions.add(0, root);
        if (proposed != null && !proposed.equals(root)) exceptions.add(proposed);
        UNSAFE.putObjectVolatile(this, exceptionsOffset, ChannelFactory.EMPTY);
        return exceptions;
    }

    @Override
    public final String toString() {
        return "Finishing[" +
                "cancelling=" + isCancelling() +
                ", completing=" + isCompleting() +
                ", rootCause=" + getRootCause() +
                ", exceptions=" + UnsafeHolder.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset) +
                ", list=" + list +
                "]";
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
