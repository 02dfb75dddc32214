// Stand-in for Compose foundation's waitForUpOrCancellation under the obfuscated callers' name
// (part of the Compose stand-in): in a pointer-event scope, waits in [pass] until every pointer is
// up (the up change), or gives null once a change is consumed, in that pass or in the Final pass
// after it. The stand-in's scope has no size, so a pointer leaving the bounds does not cancel.
package unnamed

object hw4 {
    @JvmStatic
    suspend fun i(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? {
        while (true) {
            val event = scope.awaitEvent(pass)
            if (event.changes.all { !it.pressed && it.previousPressed }) return event.changes[0]
            if (event.changes.any { it.isConsumed }) return null
            if (scope.awaitEvent(PointerEventPass.Final).changes.any { it.isConsumed }) return null
        }
    }
}
