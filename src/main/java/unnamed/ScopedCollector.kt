/*
 * Handles each collected value in one of three ways chosen by kind, casting the four untyped slots
 * to what that branch needs. Kind 0 cancels and joins the job held in the RefHolder, then launches
 * a new child job that runs the runner on the value, so only the work for the latest value stays
 * live. Kind 1 updates or clears a canvas holder from a boolean selection and the focus state. Any
 * other kind counts paired interaction events and pushes the resulting flags into a node.
 */
package unnamed

import kotlinx.coroutines.launch

class ScopedCollector(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Byte
) : ValueCollector {

    override suspend fun accept(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = first as RefHolder
                val previous = holder.value as Job3?
                if (previous != null) {
                    previous.cancel(FlowCancelledException("Child of the scoped flow was cancelled"))
                    // Joining waits for the old job to finish, so runs for two values never
                    // overlap.
                    previous.join()
                }
                val runner = third as SuspendingTaskRunner
                val collector = fourth as ValueCollector
                // UNDISPATCHED runs the new job in the caller until its first suspension.
                holder.value = (second as TaskScope).launch(
                    kotlin.coroutines.EmptyCoroutineContext,
                    start = StartMode.UNDISPATCHED
                ) {
                    runner.run(value, collector)
                }
            }
            1 -> {
                val selected = value as Boolean
                val pointerInputState = third as PointerInputState
                val layoutSnapshot = first as CanvasHolder
                // A null focused value counts as not focused.
                if (selected && layoutSnapshot.focused.value == true) {
                    ComposeUtils.update(
                        second as Action,
                        layoutSnapshot,
                        pointerInputState.value(),
                        fourth as KeyboardOptions,
                        pointerInputState.offsetMapping
                    )
                } else {
                    ComposeUtils.clear(layoutSnapshot)
                }
            }
            else -> {
                val interaction = value
                val intRef = third as CountHolder
                val intRef2 = second as CountHolder
                val intRef3 = first as CountHolder
                // Each pair of events raises and lowers one counter, so a flag stays true while
                // any start has no matching end. Two presses and one release leave a count of 1.
                // Values of other types change nothing.
                when (interaction) {
                    is PressEvent -> intRef3.count++
                    is ReleaseEvent -> intRef3.count--
                    is CancelEvent -> intRef3.count--
                    is PendingFlushFragment.Enter -> intRef2.count++
                    is PendingFlushFragment.Exit -> intRef2.count--
                    is FocusEnter -> intRef.count++
                    is FocusExit -> intRef.count--
                }
                val isHovered = intRef3.count > 0
                val isFocused = intRef2.count > 0
                val isPressed = intRef.count > 0
                val interactionSourceNode = fourth as FadeOverlayNode
                var update = false
                if (interactionSourceNode.isActive != isHovered) {
                    interactionSourceNode.isActive = isHovered
                    update = true
                }
                if (interactionSourceNode.isHovered != isFocused) {
                    interactionSourceNode.isHovered = isFocused
                    update = true
                }
                if (interactionSourceNode.isFocused != isPressed) {
                    interactionSourceNode.isFocused = isPressed
                    update = true
                }
                // The node is notified only when at least one flag actually changed.
                if (update) {
                    StateCollector.notifyChanged(interactionSourceNode)
                }
            }
        }
    }
}
