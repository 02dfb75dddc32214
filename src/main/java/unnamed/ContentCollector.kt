/*
 * Emits one interaction event to the node's event sink and is invoked as a suspend lambda; nothing
 * is emitted when the node has no sink.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ContentCollector(
    private val node: PressableNode,
    private val press: PressEvent,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** The form the clickable node launches: the continuation argument is unused. */
    constructor(node: PressableNode, press: PressEvent, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(node, press, kind)

    override suspend fun invoke(scope: CoroutineScope) = collect(scope)

    suspend fun collect(scope: CoroutineScope) {
        val eventSink = node.eventSink ?: return
        // Kinds 0 and 1 both emit a release wrapping the press, 2 emits the press itself, and any
        // other value, negatives included, emits a cancel.
        when (kind.toInt()) {
            0, 1 -> eventSink.emit(ReleaseEvent(press))
            2 -> eventSink.emit(press)
            else -> eventSink.emit(CancelEvent(press))
        }
    }
}
