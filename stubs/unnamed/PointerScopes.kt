// Stand-in for Compose UI's AwaitPointerEventScope and PointerEventPass (part of the Compose
// stand-in), under the names their Kotlin callers use (EventScope, ru4, CoroutineScope2; EventPass,
// wt3; a pointer event is
// PointerEvent = RouteSnapshot, one pointer's change PointerInputChange = RoutePoint). A
// pointer-input block runs in this scope and waits for each event in turn; the stand-in's views
// deliver clicks through click listeners and no pointer events (see PointerEventAwaiter), so no
// scope is handed out by it.
package unnamed

/** The passes a pointer event goes through: ancestors first (Initial), then descendants (Main), then Final. */
enum class PointerEventPass { Initial, Main, Final }

/** The scope of a pointer-input block: awaits the next pointer event in the given pass. */
interface AwaitPointerEventScope {
    suspend fun awaitEvent(pass: PointerEventPass): PointerEvent

    /** The event last handed out by awaitEvent (Compose's currentEvent). */
    val currentEvent: PointerEvent

    /** The gesture timeouts and touch slop of the layout node (Compose's viewConfiguration). */
    fun config(): ShapeValue

    /** awaitEvent under the name the obfuscated callers (ru4) use. */
    suspend fun b(pass: PointerEventPass): PointerEvent = awaitEvent(pass)

    /** awaitEvent under the name PathSmoother (CoroutineScope2) uses. */
    suspend fun snapshot(pass: PointerEventPass): PointerEvent = awaitEvent(pass)
}

typealias ru4 = AwaitPointerEventScope

typealias CoroutineScope2 = AwaitPointerEventScope

typealias wt3 = PointerEventPass

typealias EventScope = AwaitPointerEventScope

typealias EventPass = PointerEventPass

typealias RouteSnapshot = PointerEvent

typealias RoutePoint = PointerInputChange

/**
 * Compose's awaitFirstDown: waits for an event in which every pointer went down, and gives its
 * first change; with [requireUnconsumed] a consumed down does not count.
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitEvent(pass)
    } while (!event.changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed) })
    return event.changes[0]
}

/** Compose's PointerEvent.isPrecisionPointer under its obfuscated name: every pointer is a mouse (PointerType 2). */
object ve4 {
    @JvmStatic
    fun a(event: PointerEvent): Boolean = event.changes.all { it.kind == 2 }
}
