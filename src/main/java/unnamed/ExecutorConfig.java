/*
 * Holds an Executor together with a ValueConsumer callback, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final ValueConsumer callback;

    public ExecutorConfig(Executor executor, ValueConsumer callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
