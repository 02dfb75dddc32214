// Stand-in for androidx.collection's ScatterSet (the read-only set) as CollectionWrapper's kind 1
// reads it: size, isEmpty, containsElement, and its elements for the wrapper's iterator
// (ElementsGenerator). ViewKt.buildIterator is kotlin's sequence iterator builder.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.sequences.SequenceScope

class ElementSet(elements: Collection<Any?>) {
    private val items: Set<Any?> = LinkedHashSet(elements)

    @JvmField val size: Int = items.size

    fun isEmpty(): Boolean = size == 0

    fun containsElement(element: Any?): Boolean = element in items

    /** Visits every element (ScatterSet.forEach). */
    inline fun forEach(action: (Any?) -> Unit) {
        for (e in elementList()) action(e)
    }

    fun elementList(): List<Any?> = items.toList()
}

/**
 * The generator of CollectionWrapper's read-only iterator (kind 3): yields each element of the
 * wrapper's ElementSet in turn.
 */
class ElementsGenerator(
    private val wrapper: CollectionWrapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) {
    suspend fun SequenceScope<Any?>.generate() {
        check(kind.toInt() == 3) { "ElementsGenerator kind $kind" }
        for (element in (wrapper.delegate as ElementSet).elementList()) yield(element)
    }
}

object ViewKt {
    @JvmStatic
    fun buildIterator(generator: ElementsGenerator): Iterator<Any?> = iterator { with(generator) { generate() } }
}
