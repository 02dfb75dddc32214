package unnamed

/**
 * Pointer input block. Variant 0 waits with the captured pass; any other variant keeps
 * reading pointer events and publishes the result to the captured helper.
 */
class CollectingContinuation(
    private val argument: Any,
    private val variant: Byte
) : suspend (ru4) -> Any? {

    override suspend fun invoke(scope: ru4): Any? {
        return when (variant) {
            // Variant 0 needs a wt3 argument and any other variant a TextLayoutHelper; a mismatch
            // throws ClassCastException.
            0.toByte() -> hw4.i(scope, argument as wt3)
            else -> {
                val helper = argument as TextLayoutHelper
                // Never returns; runs until the pointer scope is cancelled
                while (true) {
                    val result = scope.b(wt3.Initial)
                    // Each event overwrites the flag, so it follows the most recent event.
                    helper.state.active.value = !ve4.a(result)
                }
            }
        }
    }
}
