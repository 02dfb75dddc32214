package unnamed

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * The exporter's side of a media transaction (MediaTransaction calls these on its session): the
 * badge's media commands go out over its Bluetooth link (AppRepository.writeCommand) and its
 * replies come back through the device link (DeviceLinkSession.mediaReplies).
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
 * Reads the badge's media replies for [transaction] until cancelled: a reply is the notified
 * frame after its command byte (0x39), so its first byte is the sub-command it answers. Each goes
 * to MediaCoroutine kind 4 (as MessageHandler hands the badge's 0x39 replies on), which completes
 * the reply the transaction waits for when it answers that command, or marks the transaction
 * closed by the badge.
 */
suspend fun BadgeFileExporter.readReplies(transaction: MediaTransaction) {
    val replies = Channel<ByteArray>(Channel.UNLIMITED)
    val link = repository.deviceLink
    val listener: (ByteArray) -> Unit = { frame -> replies.trySend(frame) }
    link.mediaReplies = listener
    try {
        for (frame in replies) {
            if (frame.size < 2) continue
            val reply = ReadResult(frame[0].toInt() and 0xFF, false, frame.copyOfRange(1, frame.size))
            zi3.u(scope, null, null, MediaCoroutine(this, transaction, reply, transaction.pendingReply.get(), null, 4), 3)
        }
    } finally {
        // Only this reader's listener is removed; a newer transaction's stays.
        if (link.mediaReplies === listener) link.mediaReplies = null
        replies.close()
    }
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
