/*
 * Merges several flows so that, once every source has produced a value, the transform sees each
 * source's latest value. One coroutine per source forwards indexed values into a shared channel,
 * and the last to finish closes it, ending the loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.combineLatest(
    sources: Array<Flow<Any?>>,
    transform: suspend ValueCollector.(Array<Any?>) -> Unit,
    collector: ValueCollector,
) {
    val size = sources.size
    if (size == 0) return

    val values = arrayOfNulls<Any?>(size)
    values.fill(UNSET_VALUE, 0, size)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val unresolved = AtomicInteger(size)

    for (index in 0 until size) {
        launch {
            try {
                sources[index].collect { value ->
                    resultChannel.send(IndexedValue(index, value))
                }
            } finally {
                // Runs on completion or failure alike, so the channel closes only once every
                // source has stopped.
                if (unresolved.decrementAndGet() == 0) resultChannel.close()
            }
        }
    }

    // Per-source stamp of the batch in which it last delivered a value.
    val resolved = ByteArray(size)
    var currentStamp: Byte = 0
    var remaining = size

    while (true) {
        currentStamp++
        var next = resultChannel.receiveCatching().getOrNull() ?: return
        // Drain already buffered updates until a source repeats within this batch.
        while (true) {
            val index = next.index
            val previous = values[index]
            values[index] = next.value
            if (previous === UNSET_VALUE) {
                remaining--
            }
            // A repeat from one source ends the batch; its newest value is already stored.
            if (resolved[index] == currentStamp) {
                break
            }
            resolved[index] = currentStamp
            next = resultChannel.tryReceive().getOrNull() ?: break
        }
        // Transform runs once per batch, and only after no slot still holds UNSET_VALUE.
        if (remaining == 0) {
            transform(collector, values)
        }
    }
}
