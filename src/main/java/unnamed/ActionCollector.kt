/*
 * Runs the stored task on the draggable state's value and ignores both invoke arguments.
 */
package unnamed

class ActionCollector(
    private val connection: OffsetDraggableState,
    private val task: suspend (DragScope) -> Unit
) {

    suspend operator fun invoke(state: ActionState, action: FloatProvider) {
        task.invoke(connection.value)
    }
}
