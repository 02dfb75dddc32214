package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The badge's ready frame (command 62, status 1, no error bytes) for a media transaction
 * (MessageHandler launches it in the exporter's scope): while the transaction is still the
 * exporter's open one, its gate opens, so command 61 may be written (MediaTransaction.canWrite)
 * and whoever waits on gateOpen goes on. [acked] is whether the final acknowledgement had been
 * written when the frame came.
 */
class MediaGateTask(
    private val session: BadgeFileExporter,
    private val transaction: MediaTransaction,
    private val data: ByteArray,
    private val acked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { open() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun open() {
        if (session.badgeSession !== transaction || !transaction.isActive()) return
        transaction.gated = true
        transaction.gateOpen.complete(Unit)
        transaction.log("gate open status=${data[1].toInt() and 255} acked=$acked")
    }
}
