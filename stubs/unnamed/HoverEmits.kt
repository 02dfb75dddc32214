// Stands in for Compose foundation's HoverableNode emitEnter/emitExit (part of the Compose
// stand-in), as extensions of its stand-in PendingFlushFragment: the hover start and end it
// reports to its interaction source (sink).
package unnamed

/** emitEnter: starts a hover, reporting an Enter to the source, unless one is in progress. */
suspend fun PendingFlushFragment.initPending() {
    if (hoverInteraction == null) {
        val enter = PendingFlushFragment.Enter()
        sink?.emit(enter)
        hoverInteraction = enter
    }
}

/** emitExit: ends the hover in progress, if any, reporting its Exit to the source. */
suspend fun PendingFlushFragment.releasePending() {
    val enter = hoverInteraction ?: return
    sink?.emit(PendingFlushFragment.Exit(enter))
    hoverInteraction = null
}
