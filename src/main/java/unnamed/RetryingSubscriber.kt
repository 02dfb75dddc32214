package unnamed

class RetryingSubscriber(
    private val holder: CoroutineScopeHolder
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Read before M() runs, so a failure is reported with the version current at the call.
        val version: Int
        if (holder.connectionDelegate.isInitialized()) {
            version = (holder.source().getCount() as Number).toInt()
        } else {
            version = (withContextOf<Any?>(holder.scopeContext, ToggleCoroutine(holder, 0)) as Number).toInt()
        }

        // A failure is recorded together with the version read before it, then rethrown
        try {
            holder.readiness.runIfNeeded()
        } catch (e: Throwable) {
            holder.tryUpdate(ThrowableResult(version, e))
            throw e
        }
    }
}
