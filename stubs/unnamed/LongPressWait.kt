// The timed part of Compose foundation's awaitLongPressOrCancellation (part of the Compose
// stand-in): Compose runs it under AwaitPointerEventScope.withTimeout, which the stand-in's scope
// lacks, so it runs under kotlinx's withTimeoutOrNull. ComposeUtils.delayedSuspend (its frame is
// DelayedSuspendContinuation) hands it the refs it keeps across the wait.
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

object LongPressWait {
    /**
     * Follows the pointer from [initialDown] until the long-press timeout: gives true when the
     * timeout came first (a long press; [longPress] holds the latest change of the followed
     * pointer), false when the gesture ended first (all pointers up, or a change consumed).
     * [deepPress] is where a deep press would end the wait as a long press; the stand-in's pointer
     * events carry no such classification.
     */
    suspend fun await(scope: AwaitPointerEventScope, initialDown: PointerInputChange, longPress: ValueRef, deepPress: DragResult): Boolean {
        var currentDown = initialDown
        val ended = withTimeoutOrNull(scope.config().getLongPressTimeoutMillis()) {
            var finished = false
            while (!finished && !deepPress.value) {
                val event = scope.awaitEvent(PointerEventPass.Main)
                if (event.changes.all { !it.pressed && it.previousPressed }) finished = true
                if (event.changes.any { it.isConsumed }) finished = true
                // Position consumption shows on the Final pass of the same event.
                val consumeCheck = scope.awaitEvent(PointerEventPass.Final)
                if (consumeCheck.changes.any { it.isConsumed }) finished = true
                val current = event.changes.firstOrNull { it.id == currentDown.id }
                if (current == null || !current.pressed) {
                    // The followed pointer lifted: another one still down is followed instead.
                    val newPressed = event.changes.firstOrNull { it.pressed }
                    if (newPressed != null) {
                        currentDown = newPressed
                        longPress.value = newPressed
                    } else {
                        finished = true
                    }
                } else {
                    longPress.value = current
                }
            }
            true
        }
        return ended == null || deepPress.value
    }
}
