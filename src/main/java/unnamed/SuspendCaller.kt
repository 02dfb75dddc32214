/*
 * Calls the stored suspend step with the value, or with the first two elements of an array when
 * kind is not 0, and passes the result to the collector.
 */
package unnamed

class SuspendCaller(
    private val step: SuspendFunctionBase,
    private val kind: Byte
) {

    suspend operator fun invoke(collector: ValueCollector, value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val result = (step as suspend (Any?) -> Any?).invoke(value)
                collector.accept(result)
            }
            else -> {
                val args = value as Array<Any?>
                val result = (step as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1])
                collector.accept(result)
            }
        }
    }
}
