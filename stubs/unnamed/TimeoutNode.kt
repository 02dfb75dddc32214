// Stand-in for Okio's AsyncTimeout (a timeout that a watchdog thread fires) and its priority queue,
// under the names CommonUtils.kt uses: CommonUtils.scheduleWatchdog inserts a node and starts the
// watchdog, CommonUtils.awaitTimeout takes the next expired node. Callers hold TimeoutNode.lock.
package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class TimeoutNode {
    /** The timeout from enter() in nanoseconds; 0 means none. */
    @JvmField
    var timeoutNanos = 0L

    /** Whether deadlineNanoTime() is set. */
    @JvmField
    var hasDeadline = false

    private var deadline = 0L

    /** When the watchdog fires this node (System.nanoTime() scale). */
    @JvmField
    var timeoutAt = 0L

    /** The node's 1-based index in the queue's heap, or -1 when not queued. */
    @JvmField
    var heapIndex = -1

    /** 0 idle, 1 in the queue, 2 timed out, 3 cancelled. */
    @JvmField
    var state = STATE_IDLE

    fun deadlineNanoTime(): Long {
        check(hasDeadline) { "No deadline" }
        return deadline
    }

    fun timeout(nanos: Long): TimeoutNode {
        timeoutNanos = nanos
        return this
    }

    fun deadlineNanoTime(deadlineNanoTime: Long): TimeoutNode {
        hasDeadline = true
        deadline = deadlineNanoTime
        return this
    }

    /** Starts the timeout; a node with neither timeout nor deadline is not queued. */
    fun enter() {
        if (timeoutNanos == 0L && !hasDeadline) return
        lock.lock()
        try {
            check(state == STATE_IDLE) { "Unbalanced enter/exit" }
            state = STATE_IN_QUEUE
            CommonUtils.scheduleWatchdog(this)
        } finally {
            lock.unlock()
        }
    }

    /** Ends the timeout; true when the watchdog fired it. */
    fun exit(): Boolean {
        lock.lock()
        try {
            val old = state
            state = STATE_IDLE
            if (old == STATE_IN_QUEUE) {
                queue.remove(this)
                return false
            }
            return old == STATE_TIMED_OUT
        } finally {
            lock.unlock()
        }
    }

    /** Called on the watchdog thread when this node times out. */
    protected open fun timedOut() {}

    internal fun fire() = timedOut()

    /** A 1-based binary min-heap of nodes ordered by timeoutAt. */
    class TimeoutHeap {
        @JvmField
        var size = 0

        @JvmField
        var nodes: Array<TimeoutNode?> = arrayOfNulls(8)

        /** Puts node at slot i (the new last slot) and moves it up to its place. */
        fun place(i: Int, node: TimeoutNode) {
            var index = i
            nodes[index] = node
            node.heapIndex = index
            while (index > 1) {
                val parent = index shr 1
                val p = nodes[parent]!!
                if (p.timeoutAt - node.timeoutAt <= 0L) break
                swap(index, parent)
                index = parent
            }
        }

        fun remove(node: TimeoutNode) {
            val index = node.heapIndex
            if (index < 1 || index > size || nodes[index] !== node) return
            val last = nodes[size]!!
            nodes[size] = null
            size--
            node.heapIndex = -1
            if (index > size) return
            nodes[index] = last
            last.heapIndex = index
            siftDown(index)
            var i = last.heapIndex
            while (i > 1) {
                val parent = i shr 1
                if (nodes[parent]!!.timeoutAt - nodes[i]!!.timeoutAt <= 0L) break
                swap(i, parent)
                i = parent
            }
        }

        private fun siftDown(start: Int) {
            var i = start
            while (true) {
                val left = i shl 1
                if (left > size) return
                var child = left
                if (left + 1 <= size && nodes[left + 1]!!.timeoutAt - nodes[left]!!.timeoutAt < 0L) child = left + 1
                if (nodes[i]!!.timeoutAt - nodes[child]!!.timeoutAt <= 0L) return
                swap(i, child)
                i = child
            }
        }

        private fun swap(a: Int, b: Int) {
            val x = nodes[a]!!
            val y = nodes[b]!!
            nodes[a] = y
            y.heapIndex = a
            nodes[b] = x
            x.heapIndex = b
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_IN_QUEUE = 1
        const val STATE_TIMED_OUT = 2

        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val condition: Condition = lock.newCondition()

        @JvmField
        val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)

        /** Set while a watchdog runs; awaitTimeout returns it after a full idle period. */
        @JvmField
        var idleSentinel: TimeoutNode? = null

        @JvmField
        val queue = TimeoutHeap()
    }
}

/** The daemon thread that fires expired nodes (Okio's AsyncTimeout.Watchdog). */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var expired: TimeoutNode?
                TimeoutNode.lock.lock()
                try {
                    expired = CommonUtils.awaitTimeout()
                    if (expired === TimeoutNode.idleSentinel) {
                        // A full idle period with nothing queued: the watchdog stops; the next
                        // scheduleWatchdog starts a new one.
                        TimeoutNode.idleSentinel = null
                        return
                    }
                } finally {
                    TimeoutNode.lock.unlock()
                }
                expired?.fire()
            } catch (_: InterruptedException) {
            }
        }
    }
}
