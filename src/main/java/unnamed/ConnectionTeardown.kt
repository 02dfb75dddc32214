/*
 * Runs an endless suspending loop that first waits for the registry to be idle. If teardown is
 * pending, it hands a TeardownTask over reusable collections to the frame clock. It then snapshots
 * pending keys and their dispatcher holders under the registry lock, clears the registry's maps,
 * and writes each holder inside the worker's transaction. The companion helpers empty the working
 * collections and drain pending items, also under that lock.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ConnectionTeardown (private val manager: ConnectionRegistry){

    suspend operator fun invoke(delay: CoroutineScope, continuation: FrameClock2): Unit {
        // These working collections are allocated once and shared by every pass's TeardownTask;
        // composition wraps destroyedWorkers.
        val desiredLength: ArrayList<ItemKey> = ArrayList()
        val queue: ArrayList<ItemKey> = ArrayList()
        val activePool: ArrayList<WorkItem> = ArrayList()
        val pendingDestroyers: ObjectSet<WorkItem> = ObjectSet()
        val pendingReturn: ObjectSet<WorkItem> = ObjectSet<WorkItem>()
        val destroyedWorkers: ObjectSet<WorkItem> = ObjectSet()
        val composition: SetSink = SetSink(destroyedWorkers)
        val identifier: ObjectSet<WorkItem> = ObjectSet()

        // The loop never exits normally; it ends only through an exception or cancellation of the
        // calling coroutine.
        while (true) {
            synchronized(this.manager.lock) {}
            // 暂停等待
            if (!this.manager.isIdle()) {
                suspendCancellableCoroutine { pending: CancellableContinuation<Unit> ->
                    val ready: CancellableContinuation<Unit>? = synchronized(this.manager.lock) {
                        if (this.manager.isIdle()) {
                            pending
                        } else {
                            this.manager.waiter = pending
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }
            // With nothing to tear down, the pass ends here and the loop returns to the idle
            // check.
            if (!this.manager.hasTeardownPending()) {
                continue
            }

            val command: TeardownTask = TeardownTask(
                this.manager,
                destroyedWorkers,
                identifier,
                desiredLength,
                queue,
                pendingDestroyers,
                activePool,
                pendingReturn,
                composition
            )
            continuation.awaitFrame(command)
            // 取出待处理的条目及其对应的 DispatcherHolder，并清空相关缓存
            val pendingPairs: SnapshotList<Pair<ItemKey, DispatcherHolder?>> = synchronized(this.manager.lock) {
                if (this.manager.pendingMap.isNotEmpty()) {
                    val values = MultiValueMap.getAllValues(this.manager.pendingMap)
                    this.manager.pendingMap.clear()
                    val lookup = this.manager.multi
                    lookup.primary.clear()
                    lookup.secondary.clear()
                    this.manager.sessions.clear()
                    val pairs: SnapshotList<Pair<ItemKey, DispatcherHolder?>> =
                        SnapshotList<Pair<ItemKey, DispatcherHolder?>>(values.size)

                    values.forEach { item: ItemKey ->
                        val holder: DispatcherHolder? = this.manager.keyStore.get(item)
                        pairs.add(Pair(item, holder))
                    }
                    // Holders are looked up before keyStore is cleared; clearing first would give
                    // null for every key and skip all writes.
                    this.manager.keyStore.clear()
                    pairs
                } else {
                    EmptySnapshotList
                }
            }

            // This runs outside the lock, and keys with a null holder are skipped. Each write
            // takes a fresh request id from the worker's tokens and sits between the transaction
            // lock's begin and end.
            pendingPairs.forEach { (item, holder) ->
                if (holder != null) {
                    val worker: WorkItem = item.worker
                    val transactionLock: TransactionLock = worker.transactionLock
                    val key = worker.key
                    val requestId = worker.tokens.allocate()
                    try {
                        transactionLock.begin(key, requestId)
                        val writer: SynchronizedThreadQueue = holder.dispatcher.open()
                        try {
                            // If visit or flush throws, the writer is closed with false and the
                            // error is rethrown. Commit is then skipped, end still runs, and the
                            // throw also leaves the outer loop.
                            writer.visit(writer.current, LockCallback(transactionLock, 6))
                            writer.flush()
                        } catch (e: Throwable) {
                            writer.close(false)
                            throw e
                        }
                        writer.close(true)
                        transactionLock.commit()
                    } finally {
                        transactionLock.end()
                    }
                }
            }
            // Each finished pass resets the first stats value to 0 and queues a new BadgeTimer,
            // without taking the lock.
            val statsPair = this.manager.stats
            statsPair.first.set(0)
            statsPair.second.offer(BadgeTimer(20))
        }
    }
    companion object {
        /**
         * Under the registry lock, items in clear, clear1 and clear4 are detached and released,
         * items in clear2 are closed, and clear3 is emptied without touching its items.
         */
        fun clearAll(registry: ConnectionRegistry, list: ArrayList<ItemKey>, add: ArrayList<ItemKey>, clear: ArrayList<WorkItem>, clear1: ObjectSet<WorkItem>, clear2: ObjectSet<WorkItem>, clear3: ObjectSet<WorkItem>, clear4: ObjectSet<WorkItem>) {
            synchronized(registry.lock) {
                list.clear()
                add.clear()
                var index = 0
                val size = clear.size

                while (index < size) {
                    val item = clear[index]
                    item.detach()
                    registry.release(item)
                    ++index
                }
                clear.clear()
                clear1.forEach { item ->
                    item.detach()
                    registry.release(item)
                }

                clear1.clear()
                clear2.forEach { item ->
                    item.close()
                }

                clear2.clear()
                clear3.clear()
                clear4.forEach { item ->
                    item.detach()
                    registry.release(item)
                }
                clear4.clear()
            }
        }

        /**
         * Replaces into's contents with pendingItems in order; copying and clearing share one lock
         * hold, so no locked addition falls between them.
         */
        fun drainInto(into: ArrayList<ItemKey>, registry: ConnectionRegistry) {
            into.clear()
            synchronized(registry.lock) {
                val pending = registry.pendingItems
                var index = 0
                val size = pending.size

                while (index < size) {
                    val element = pending[index]
                    into.add(element)
                    ++index
                }

                registry.pendingItems.clear()
            }
        }
    }
}
