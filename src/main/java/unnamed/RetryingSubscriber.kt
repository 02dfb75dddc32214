package unnamed

class RetryingSubscriber(
    private val holder: ms0
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Read before M() runs, so a failure is reported with the version current at the call.
        val version: Int
        if (holder.f0.X != j95.X) {
            version = (holder.b().a() as Number).toInt()
        } else {
            version = (zi3.L(holder.X.W, ir0(holder, null, null)) as Number).toInt()
        }

        // A failure is recorded together with the version read before it, then rethrown
        try {
            holder.d0.M()
        } catch (e: Throwable) {
            holder.c0.W(t14(version, e))
            throw e
        }
    }
}
