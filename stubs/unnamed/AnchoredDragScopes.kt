// Pieces of Compose foundation's AnchoredDraggableState (part of the Compose stand-in) around the
// first-commit AnchoredOffsetController: its anchored drag scope (OffsetControllerScope: dragTo
// moves the offset and keeps the velocity), its draggable state (OffsetDraggableState, whose value
// is the DragScope a drag runs in: dragBy moves the offset by a delta within the anchors), the
// anchoredDrag blocks run with that scope and the current anchors (run), and the runtime's
// snapshot id that a state record is stamped with (currentSnapshot, SnapshotRecord).
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Compose foundation's DragScope: dragBy(pixels) drags by a delta. */
fun interface DragScope {
    fun dragBy(pixels: Float)
}

/** AnchoredDragScope of [state]: dragTo sets its offset and its last known velocity. */
internal class OffsetControllerScope(private val state: AnchoredOffsetController) : ActionState {
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.offset.value = newOffset
        state.velocity.value = lastKnownVelocity
    }
}

/**
 * The DraggableState of [state]: its value is the DragScope a drag block runs in, where dragBy
 * drags the anchored state to its offset plus the delta, held within the anchors.
 */
class OffsetDraggableState internal constructor(private val state: AnchoredOffsetController) {
    private val anchoredScope = OffsetControllerScope(state)

    val value: DragScope = DragScope { pixels -> anchoredScope.dragTo(state.computeTargetOffset(pixels), 0.0f) }
}

/** anchoredDrag's block: [this] runs in [state]'s anchored drag scope with its current anchors. */
internal suspend fun ActionCollector.run(state: AnchoredOffsetController) {
    invoke(OffsetControllerScope(state), state.anchorsSnapshot)
}

/**
 * anchoredDrag(targetValue)'s block (a suspend AnchoredDragScope.(anchors, target) lambda, which
 * the decompiled code types FirmwareListener): [target] becomes the drag target, then the block runs
 * in [state]'s anchored drag scope with its current anchors and the target.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun FirmwareListener.run(state: AnchoredOffsetController, target: Any) {
    state.setTargetValue(target)
    (this as Any as suspend (Any?, Any?, Any?) -> Any?).invoke(OffsetControllerScope(state), state.anchorsSnapshot, target)
}

/**
 * The stand-in's one global snapshot (Snapshot.current): every state write applies to it at once,
 * and its id advances with each applied write.
 */
object GlobalSnapshot {
    private val counter = AtomicInteger(1)

    init {
        ObservableState.WRITE_OBSERVERS.add { counter.incrementAndGet() }
    }

    val id: Int get() = counter.get()
}

/** currentSnapshot(): the snapshot state is read and written in (the stand-in's global one). */
fun currentSnapshot(): GlobalSnapshot = GlobalSnapshot

/** A state record, stamped with the id of the snapshot it was made in. */
class SnapshotRecord(@JvmField val snapshotId: Int)
