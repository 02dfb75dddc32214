// Pieces of Compose foundation's anchored dragging (part of the Compose stand-in) under the names
// the Kotlin callers use: FloatProvider is DraggableAnchors (the stand-in's AnchorMap, as the Java
// callers already name it), and MutatorMutex.mutate(priority, block) on the first-commit mutator
// mutex (AtomicSlot), run through mutateBlock (a newer mutation of the same or higher priority
// cancels the running one).
package unnamed

/** DraggableAnchors under the name the anchored drag lambdas use. */
typealias FloatProvider = AnchorMap

/** MutatorMutex.mutate: runs [block] as the mutex's only mutation at [priority]. */
suspend fun AtomicSlot<*>.mutate(priority: MutationPriority, block: suspend () -> Unit) {
    kotlinx.coroutines.coroutineScope(mutateBlock(priority, this, block))
}

/**
 * AnchoredDragScope (the scope an anchored drag block runs in) under the name ActionCollector
 * uses: dragTo moves the state's offset to [newOffset], remembering the velocity it moved at.
 */
fun interface ActionState {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
