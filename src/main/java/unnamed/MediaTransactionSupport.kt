package unnamed

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The exporter's side of a media transaction (MediaTransaction calls these on its session): the
 * badge's media commands go out over its Bluetooth link (AppRepository.writeCommand) and its
 * replies come back to the transaction's MessageHandler (AppRepository.addListener).
 */

/**
 * Writes one media command of [transaction] to the badge; true once the badge took it, false when
 * there is no ready link or the write failed. The write is dropped when, by the time it runs, the
 * transaction may no longer write it (MediaTransaction.canWrite).
 */
suspend fun BadgeFileExporter.writeMedia(transaction: MediaTransaction, message: ByteArray, cleanup: Boolean): Boolean =
    suspendCancellableCoroutine { cont ->
        repository.writeCommand(
            transaction.deviceAddress,
            message,
            ValueCallback { written ->
                if (cont.isActive) cont.resume(written == true)
                Unit
            },
            Action { MediaTransaction.canWrite(transaction, this, cleanup, message) },
        )
    }

/**
 * The transaction's reader (MediaTransaction.startLoop), until the transaction closes and
 * closeTransaction cancels it: the badge's replies reach the transaction's MessageHandler, which
 * prepare registers with the repository, so the reader only spans the transaction's time with the
 * badge, which awaitSession waits out.
 */
suspend fun BadgeFileExporter.readReplies(@Suppress("UNUSED_PARAMETER") transaction: MediaTransaction) {
    awaitCancellation()
}

/**
 * Ends [transaction] (MediaTransaction.finish) for [reason]: it is retired, stops reading replies
 * and listening for reconnects, a reply still awaited is cancelled, it leaves the badge's hotspot,
 * gives its hold on the channel back, and stops being the exporter's open session.
 */
suspend fun BadgeFileExporter.closeTransaction(transaction: MediaTransaction, reason: ConnectionState) {
    transaction.retired = true
    transaction.closed = true
    transaction.job?.cancel()
    transaction.pendingReply.getAndSet(null)?.result?.cancel()
    repository.removeListener(transaction.recovery)
    transaction.stateStore.close()
    transaction.lease?.let { config.completeChannel(it, Result.success(Unit)) }
    if (badgeSession === transaction) badgeSession = null
    Log.i("MediaTransaction", "closed reason=$reason")
}
