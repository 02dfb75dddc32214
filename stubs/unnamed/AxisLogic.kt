// Stands in for Compose foundation's ScrollingLogic orientation helpers (part of the Compose
// stand-in): a scrollable's axis (the x or y of a packed Offset: x in the high 32 bits, y in the
// low), its reverse direction, and scrollBy handing the axis delta to the ScrollScope. Also the
// PointerEvent / PointerInputChange members SuspendRunner names (points = changes, execute = consume).
// scroll(priority, block) is ScrollingLogic.scroll: the block runs as the scrollable's only
// mutation (its MutatorMutex, an AtomicSlot), so a newer scroll of the same or higher priority
// cancels it.
package unnamed

import kotlinx.coroutines.CoroutineScope

class AxisLogic(
    @JvmField val vertical: Boolean,
    @JvmField val reverseDirection: Boolean,
    private val scroll: FloatAnimation,
) {
    /** The scrollable's mutator mutex: the running scroll mutation. */
    private val scrollMutex = AtomicSlot<ActiveMutation>()

    /** ScrollingLogic.scroll: runs [block] (in its own coroutine scope) as the one scroll mutation at [priority]. */
    suspend fun scroll(priority: MutationPriority, block: suspend CoroutineScope.() -> Unit) {
        scrollMutex.mutate(priority) { kotlinx.coroutines.coroutineScope(block) }
    }

    /** Offset.toFloat(): the component along the axis. */
    fun axisValue(offset: Long): Float =
        Float.fromBits((if (vertical) offset and 0xffffffffL else offset ushr 32).toInt())

    /** Offset.reverseIfNeeded(): both components negated when the direction is reversed. */
    fun adjust(offset: Long): Long = if (reverseDirection) offset xor NEGATE_BOTH else offset

    /** Scrolls by the axis part of offset; gives back what was consumed, as an Offset on the axis. */
    fun scrollBy(offset: Long): Long {
        val consumed = scroll.consume(axisValue(adjust(offset)))
        return adjust(pack(consumed))
    }

    private fun pack(value: Float): Long {
        val bits = value.toRawBits().toLong() and 0xffffffffL
        return if (vertical) bits else bits shl 32
    }

    private companion object {
        const val NEGATE_BOTH = -0x7fffffff80000000L
    }
}

/** PointerEvent.changes under the name SuspendRunner reads. */
val PointerEvent.points: List<PointerInputChange> get() = changes

/** PointerInputChange.consume() under the name SuspendRunner calls. */
fun PointerInputChange.execute() = consume()

