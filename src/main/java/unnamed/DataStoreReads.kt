package unnamed

/**
 * DataStoreImpl's read under its lock as GuardedCall runs it: the store's data with the version
 * [block] gives for [hasLock] (DelayedValueJob: the coordinator's version, or its default).
 */
suspend fun CoroutineScopeHolder.execute(hasLock: Boolean, block: DelayedValueJob): ExecutionResult =
    readState(hasLock) { block(it) }
