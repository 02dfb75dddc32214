package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/**
 * The owner PreviewCollector launches its collection in: [runtime] is the scope that outlives
 * the call that starts the collection (PreviewCollector ignores the scope it is invoked with).
 */
open class Transformer(val runtime: CoroutineScope)

/** What PreviewCollector collects: the [values] of a preview and the [receiver] they are handed to. */
class FlowSource(val values: Flow<Any?>, val receiver: FlowCollector<Any?>)

/**
 * The collection PreviewCollector launches (multi-kind on [variant]): kind 1 hands on only the
 * latest value (a value still being handled is dropped when a newer one comes); every other kind
 * hands each value on in order.
 */
class FlowCollectorTask(
    private val source: FlowSource,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant.toInt()) {
            1 -> source.values.collectLatest { source.receiver.emit(it) }
            else -> source.values.collect(source.receiver)
        }
    }
}
