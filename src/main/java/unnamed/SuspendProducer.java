/*
 * A single method: produce takes a task and a block and returns Object.
 */
package unnamed;

public interface SuspendProducer {
    Object produce(CoroutineTask block, ResumableBlock task);
}
