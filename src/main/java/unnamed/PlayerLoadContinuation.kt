/*
 * Registers a gate for the position and index, then builds two state-update actions bound to the
 * calling coroutine's Job and hands them, with the consumer, to the player's resolveAndSubmit,
 * whose result it returns.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

class PlayerLoadContinuation(
    private val player: SessionController,
    private val positionMs: Long,
    private val index: Int,
    val request: ItemWrapper
) : suspend (Boolean, Function3<Any?, Any?, Any?, Any?>, Function2<Any?, Any?, Any?>) -> Any? {

    override suspend fun invoke(
        preload: Boolean,
        consumer: Function3<Any?, Any?, Any?, Any?>,
        collector: Function2<Any?, Any?, Any?>
    ): Any? {
        // Throws if the context has no Job.
        val dispatcher = coroutineContext[Job]!!

        val gate = CounterFlagGate(0, preload)
        // The gate starts at count zero with the preload flag and is set before submission.
        player.setGate(positionMs, index, gate)

        // Both actions share the Job, position and index; they differ only in code 3 versus 4.
        val first = StateUpdateAction(dispatcher, player, positionMs, index, 3)
        val second = StateUpdateAction(dispatcher, player, positionMs, index, 4)

        // The collector is only handed over for preloaded video items
        val shouldBlockOnFirstFrame = if (preload && request.kind == BadgeKind.VIDEO) {
            collector
        } else {
            // For example, a non-preloaded item of any kind gets null here.
            null
        }

        return player.resolveAndSubmit(request, first, second, consumer, shouldBlockOnFirstFrame)
    }
}
