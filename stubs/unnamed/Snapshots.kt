// Stands in for the Compose runtime's snapshotFlow (part of the Compose stand-in), under the name
// decompiled callers use (Snapshots.flowOf): a cold flow that runs block, records the states it
// reads, emits its value, and runs it again each time one of those states is written, emitting
// only values that differ from the last one.
package unnamed

import java.util.Collections
import java.util.function.Consumer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object Snapshots {
    private val NONE = Any()

    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> flowOf(block: () -> T): Flow<T> = flow {
        val changed = Channel<Unit>(Channel.CONFLATED)
        val reads: MutableSet<ObservableState> = Collections.synchronizedSet(LinkedHashSet())
        val onWrite = Consumer<ObservableState> { state -> if (reads.contains(state)) changed.trySend(Unit) }
        // Registered before the first read, so a write made after block read a state is not missed.
        ObservableState.WRITE_OBSERVERS.add(onWrite)
        try {
            var last: Any? = NONE
            while (true) {
                reads.clear()
                val previous = ObservableState.READ_OBSERVER.get()
                ObservableState.READ_OBSERVER.set(Consumer { reads.add(it) })
                val value = try {
                    block()
                } finally {
                    ObservableState.READ_OBSERVER.set(previous)
                }
                if (value != last) {
                    last = value
                    emit(value)
                }
                changed.receive()
            }
        } finally {
            ObservableState.WRITE_OBSERVERS.remove(onWrite)
        }
    }
}
