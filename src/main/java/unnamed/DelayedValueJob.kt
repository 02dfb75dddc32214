/*
 * Returns the fixed default when disabled; otherwise suspends to read a value from the provider's
 * source.
 */
package unnamed

class DelayedValueJob(
    private val provider: CoroutineScopeHolder,
    private val defaultValue: Int,
) {

    suspend operator fun invoke(enabled: Boolean): Int {
        return if (!enabled) defaultValue else {
            val source = provider.source()
            source.read()
        }
    }
}
