package unnamed

class GuardedCall(
    private val source: CoroutineScopeHolder,
    private val block: DelayedValueJob,
    private val retryOnError: Boolean
) : suspend () -> Pair2<ExecutionResult, Boolean> {

    /**
     * Any Throwable, cancellation included, becomes a ThrowableResult. The second element is
     * always true.
     */
    override suspend fun invoke(): Pair2<ExecutionResult, Boolean> {
        val result: ExecutionResult = try {
            source.execute(true, block)
        } catch (e: Throwable) {
            // On failure, ask the block for a code and wrap it with the error
            val code = block(retryOnError)
            ThrowableResult(code, e)
        }
        return Pair2(result, true)
    }
}
