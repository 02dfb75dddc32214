package unnamed

/**
 * Stand-in for androidx.collection's MutableOrderedScatterSet: a set that keeps insertion order,
 * with the layout its decompiled callers walk (MultiHolder.prune, ArrayIndexCoroutine): elements
 * holds the slots, links one word a slot (the previous slot in bits 0..30, the next in bits
 * 31..61, Int.MAX_VALUE for none), head the first slot in order, count the size. Slots are found
 * through a hash index; freed slots are reused.
 */
class SegmentData {
    @JvmField var elements: Array<Any?> = arrayOfNulls(8)
    @JvmField var links: LongArray = LongArray(8) { NO_LINKS }
    @JvmField var head: Int = NONE
    @JvmField var tail: Int = NONE
    @JvmField var count: Int = 0

    private val index = HashMap<Any?, Int>()
    private val free = ArrayDeque<Int>()
    private var used = 0

    operator fun contains(element: Any?): Boolean = index.containsKey(element)

    fun add(element: Any?): Boolean {
        if (index.containsKey(element)) return false
        val slot = free.removeLastOrNull() ?: run {
            if (used == elements.size) grow()
            used++
        }
        elements[slot] = element
        index[element] = slot
        // Appended after the tail: prev = tail, next = none.
        links[slot] = (NONE.toLong() shl 31) or tail.toLong()
        if (tail != NONE) setNext(tail, slot) else head = slot
        tail = slot
        count++
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = index[element] ?: return false
        removeElementAt(slot)
        return true
    }

    /** Unlinks the slot, frees it and drops its element. */
    fun removeElementAt(slot: Int) {
        val element = elements[slot]
        if (index[element] != slot) return
        index.remove(element)
        val prev = (links[slot] and MASK).toInt()
        val next = ((links[slot] shr 31) and MASK).toInt()
        if (prev != NONE) setNext(prev, next) else head = next
        if (next != NONE) setPrev(next, prev) else tail = prev
        links[slot] = NO_LINKS
        elements[slot] = null
        free.addLast(slot)
        count--
    }

    fun removeAll(elements: Collection<*>): Boolean {
        var changed = false
        for (e in elements) if (remove(e)) changed = true
        return changed
    }

    fun retainAll(elements: Collection<*>): Boolean {
        var changed = false
        var slot = head
        while (slot != NONE) {
            val next = ((links[slot] shr 31) and MASK).toInt()
            if (!elements.contains(this.elements[slot])) {
                removeElementAt(slot)
                changed = true
            }
            slot = next
        }
        return changed
    }

    fun clear() {
        index.clear()
        free.clear()
        elements.fill(null)
        links.fill(NO_LINKS)
        head = NONE
        tail = NONE
        count = 0
        used = 0
    }

    private fun setNext(slot: Int, next: Int) {
        links[slot] = (links[slot] and MASK) or (next.toLong() shl 31)
    }

    private fun setPrev(slot: Int, prev: Int) {
        links[slot] = (links[slot] and (MASK shl 31)) or prev.toLong()
    }

    private fun grow() {
        val size = elements.size * 2
        elements = elements.copyOf(size)
        val old = links
        links = LongArray(size) { if (it < old.size) old[it] else NO_LINKS }
    }

    companion object {
        const val NONE = Int.MAX_VALUE
        private const val MASK = 0x7fffffffL
        private const val NO_LINKS = (MASK shl 31) or MASK
    }
}

/** The factory the wrapper's mutable kind is built with (androidx.collection mutableOrderedScatterSetOf). */
object SegmentDataFactory {
    @JvmStatic fun create(): SegmentData = SegmentData()
}

/** The set view over a SegmentData (androidx.collection's ordered set wrapper); its iterator is a SlotCursor. */
class OrderedSetView(@JvmField val backing: SegmentData)

/**
 * The wrapper's mutable iterator: walks the backing set in link order (OrderedSetView.linkedElements,
 * ArrayIndexCoroutine.kt), remembering the slot last returned so remove() drops that element.
 */
class SlotCursor(view: OrderedSetView) : MutableIterator<Any?> {
    @JvmField var currentIndex: Int = -1
    private val backing = view.backing
    private val walk: Iterator<Any?> = view.linkedElements(this)

    override fun hasNext(): Boolean = walk.hasNext()

    override fun next(): Any? = walk.next()

    override fun remove() {
        if (currentIndex != -1) {
            backing.removeElementAt(currentIndex)
            currentIndex = -1
        }
    }
}
