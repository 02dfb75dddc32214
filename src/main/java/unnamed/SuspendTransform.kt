/*
 * Resolves values into a flow collector in one of four ways picked by the mode byte, casting block
 * and source to the types that mode expects; a mismatch fails with ClassCastException at resolve
 * time.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SuspendTransform(
    private val block: Any?,
    private val source: Any?,
    private val mode: Byte,
) : ValueResolver {

    /**
     * This constructor always yields mode 1 and swaps the arguments into the order block, then
     * source.
     */
    constructor(source: ValueResolver, block: Function2<Any?, Any?, Any?>) : this(block, source, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun resolve(collector: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val scope = CollectorScope(collector, currentCoroutineContext())
                try {
                    (block as suspend (Any?) -> Any?).invoke(scope)
                } finally {
                    // Released even if the block throws; the source is resolved only after the
                    // block returns normally.
                    scope.releaseIntercepted()
                }
                (source as ValueResolver).resolve(collector)
            }

            1 -> (source as ValueResolver).resolve(
                SuspendStep(BooleanRef(), collector, block as Function2<Any?, Any?, Any?>, 2)
            )

            2 -> {
                val relay = RelayCollector(source as CollectCondition, collector, 2)
                try {
                    (block as SuspendTransform).resolve(relay)
                } catch (e: StopSignal) {
                    // Only a stop raised for this collector ends collection quietly
                    if (e.delegate !== relay) throw e
                }
            }

            else -> (block as SharedSource).resolve(RelayCollector(collector, source as SharedSubscriber, false, 6))
        }
    }
}
