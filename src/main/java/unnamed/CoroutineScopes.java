/*
 * Exposes one shared dispatch scope, assigned AppDispatchers.INSTANCE once at class load.
 */
package unnamed;

public abstract class CoroutineScopes extends Coroutines {
    public static final DispatchScope DEFAULT_SCOPE;

    static {
        SchedulerDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        DEFAULT_SCOPE = AppDispatchers.INSTANCE;
    }
}
