package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DataStoreImpl.readDataOrHandleCorruption as GuardedCall and the stand-in call it: the store's
 * data with the version [block] gives for [hasLock] (DelayedValueJob: the coordinator's version,
 * or its default), run by the first commit's frame SafeRunCoroutine.
 */
suspend fun CoroutineScopeHolder.execute(hasLock: Boolean, block: DelayedValueJob): ExecutionResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { SafeRunCoroutine(hasLock, this, VersionFunction(block), null).invoke(it) } as ExecutionResult
