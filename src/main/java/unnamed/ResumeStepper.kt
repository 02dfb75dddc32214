/*
 * Runs one pending-fragment step: kind zero initializes, any other kind releases.
 */
package unnamed

suspend fun PendingFlushFragment.resumeStep(kind: Byte) {
    if (kind == 0.toByte()) initPending() else releasePending()
}
