package unnamed

class SuspendCallTask(
    private val holder: ComposeViewHolder,
    private val variant: Byte,
) : SuspendScheduledTask {
    override suspend fun run() {
        // Codes pair up; any value outside 1 to 6 runs prepare.
        when (variant.toInt()) {
            1, 3 -> holder.measure()
            5, 2 -> holder.layout()
            4, 6 -> holder.draw()
            else -> holder.prepare()
        }
    }
}
