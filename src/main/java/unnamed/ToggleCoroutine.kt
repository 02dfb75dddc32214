/*
 * Branches on the kind byte: 0 returns the owner's count, 1 calls update and returns Unit, and any
 * other value passes a new ScanFlowCoroutine to coroutineScopeOf.
 */
package unnamed

class ToggleCoroutine(
    private val owner: ToggleSource,
    private val kind: Byte
) : suspend (Any?) -> Any?, kotlinx.coroutines.flow.FlowCollector<Any?> {
    /** As the collector of the coordinator's update notifications (kind 1, ScanFlowCoroutine kind 0). */
    override suspend fun emit(value: Any?) {
        // Each emitted value becomes the argument, but no branch reads it.
        invoke(value)
    }

    override suspend fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = owner.counterHolder()
                return holder.getCount()
            }
            1 -> {
                owner.update()
                return Unit
            }
            else -> {
                val request = ScanFlowCoroutine(owner, null, 0)
                return coroutineScopeOf<Any?>(request)
            }
        }
    }
}
