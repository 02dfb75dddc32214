package unnamed

class SuspendCallTask(
    private val holder: ComposeViewHolder,
    private val variant: Byte,
) : SuspendScheduledTask {
    /** The form the Java callers build: (sheet state, continuation (null), kind). */
    constructor(holder: ComposeViewHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(holder, variant)

    override suspend fun run() {
        // Codes pair up; any value outside 1 to 6 runs partialExpand.
        when (variant.toInt()) {
            1, 3 -> holder.hide()
            5, 2 -> holder.show()
            4, 6 -> holder.expand()
            else -> holder.partialExpand()
        }
    }
}
