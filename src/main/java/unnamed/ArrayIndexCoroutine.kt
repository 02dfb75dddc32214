package unnamed

// Walks the linked slots from the head, recording each visited slot on the cursor before yielding it.
internal fun OrderedSetView.linkedElements(cursor: SlotCursor): Iterator<Any?> = iterator {
    val links = backing.links
    var index = backing.head
    while (index != Int.MAX_VALUE) {
        // The next slot is in bits 31 to 61 of the link word. Int.MAX_VALUE ends the chain.
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        cursor.currentIndex = index
        yield(backing.elements[index])
        index = next
    }
}
