package unnamed;

/**
 * Stand-in for kotlinx's EventLoop that a blocking coroutine (ThreadWakeContinuation) runs on;
 * its callers use no member of it.
 */
public interface Waiter {
}
