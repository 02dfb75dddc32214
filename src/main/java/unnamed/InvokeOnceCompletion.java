/*
 * Completion handler that runs its callback at most once. The first onCompletion call flips an int
 * flag from 0 to 1 with compare-and-swap, and only that caller invokes the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeOnceCompletion extends CompletionBase {
    public static final long INVOKED_OFFSET;

    public final Function1 handler;

    // Looked up by name below to obtain its offset for compare-and-swap.
    private volatile int _invoked$volatile;

    static {
        try {
            // The lookup needs the exact field name, so renaming the field without changing this
            // string makes class initialization fail.
            INVOKED_OFFSET = UnsafeAccess.INSTANCE.objectFieldOffset(InvokeOnceCompletion.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public InvokeOnceCompletion(Function1 callback) {
        this.handler = callback;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isInvokeOnce() {
        return true;
    }

    @Override
    public final void onCompletion(Throwable th) {
        if (UnsafeAccess.INSTANCE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    /**
     * Throws any Throwable unchecked, so a checked reflection exception can escape the static
     * initializer.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
