package unnamed

internal class ViewFrameTask(
    private val variant: Byte,
    private val host: ViewHost,
) {

    /**
     * Only variant 0 selects v0; every other value goes to w0.
     */
    suspend fun run() = when (variant.toInt()) {
        0 -> host.composeView.v0.l()
        else -> host.composeView.w0.a()
    }
}
