// Stand-in for the snapshot read and apply observers the Compose runtime's snapshotFlow body
// (emitOnChange in CameraStreamCoroutine.kt) runs its block under (part of the Compose stand-in):
// ObservingReader records the states a block reads, DefaultObservationManager signals a channel
// whenever one of the states recorded for it is written.
package unnamed

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlinx.coroutines.channels.SendChannel

/** Runs a block and records, through its manager, the states the block read for a channel. */
class ObservingReader {
    var manager: DefaultObservationManager? = null

    /** Runs block; a later write to a state it read sends on changes. */
    fun <T> read(changes: SendChannel<Unit>, block: () -> T): T {
        val reads = requireNotNull(manager) { "Called read on a disposed manager" }.readsFor(changes)
        reads.clear()
        val previous = ObservableState.READ_OBSERVER.get()
        ObservableState.READ_OBSERVER.set(Consumer { reads.add(it) })
        try {
            return block()
        } finally {
            ObservableState.READ_OBSERVER.set(previous)
        }
    }
}

/** Watches state writes from its creation until dispose, for the channels subscribed to it. */
class DefaultObservationManager {
    private val subscriptions = ConcurrentHashMap<SendChannel<Unit>, MutableSet<ObservableState>>()
    private val onWrite = Consumer<ObservableState> { state ->
        for ((changes, reads) in subscriptions) {
            if (reads.contains(state)) changes.trySend(Unit)
        }
    }

    init {
        ObservableState.WRITE_OBSERVERS.add(onWrite)
    }

    fun readsFor(changes: SendChannel<Unit>): MutableSet<ObservableState> =
        subscriptions.getOrPut(changes) { Collections.synchronizedSet(LinkedHashSet()) }

    fun unsubscribe(changes: SendChannel<Unit>) {
        subscriptions.remove(changes)
    }

    fun dispose() {
        ObservableState.WRITE_OBSERVERS.remove(onWrite)
        subscriptions.clear()
    }
}
