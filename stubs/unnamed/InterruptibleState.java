package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

import sun.misc.Unsafe;

/**
 * Stand-in for kotlinx-coroutines' ThreadState (runInterruptible's), under the name its caller
 * uses: made on the thread that runs a blocking block, it is the cancellation handler of the
 * caller's job. A cancellation while the block runs (state WORKING, 0) interrupts that thread
 * (INTERRUPTING 2, then INTERRUPTED 3); clearInterrupt after the block ends the watch (FINISHED 1)
 * or clears an interrupt that was delivered. The caller reads state through STATE_OFFSET.
 */
public final class InterruptibleState implements Function1<Throwable, Unit> {
    public static final int WORKING = 0;
    public static final int FINISHED = 1;
    public static final int INTERRUPTING = 2;
    public static final int INTERRUPTED = 3;

    private static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UNSAFE.objectFieldOffset(InterruptibleState.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state = WORKING;
    private final Thread targetThread = Thread.currentThread();
    public DisposableHandle cancelHandle;

    /** The job was cancelled: interrupts the blocked thread while the block still runs. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            switch (current) {
                case WORKING:
                    if (UNSAFE.compareAndSwapInt(this, STATE_OFFSET, current, INTERRUPTING)) {
                        targetThread.interrupt();
                        state = INTERRUPTED;
                        return Unit.INSTANCE;
                    }
                    break;
                case FINISHED:
                case INTERRUPTING:
                case INTERRUPTED:
                    return Unit.INSTANCE;
                default:
                    invalidState(current);
            }
        }
    }

    /** After the block: stops watching, or clears the interrupt a cancellation delivered. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            switch (current) {
                case WORKING:
                    if (UNSAFE.compareAndSwapInt(this, STATE_OFFSET, current, FINISHED)) {
                        if (cancelHandle != null) {
                            cancelHandle.dispose();
                        }
                        return;
                    }
                    break;
                case INTERRUPTING:
                    // The interrupt is on its way; wait for it to land.
                    Thread.onSpinWait();
                    break;
                case INTERRUPTED:
                    Thread.interrupted();
                    return;
                default:
                    invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
