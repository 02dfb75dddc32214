@file:JvmName("MediaCommands")

package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The badge's media command (0x39): its sub-command byte follows, then the sub-command's data. */
private const val MEDIA_COMMAND = 57

/**
 * A media command with no data, [sub] alone (MediaTransaction): the mode to open the channel in
 * (1 for pictures and text, 2 for the rest, as BadgeFileExporter.prepareBadge picks it), 252 to
 * drop a binding left from before. TftpWriteTask builds sub-command 10 (file start) the same way,
 * and a 0xff sub-command is the final acknowledgement.
 */
fun mediaCommand(sub: Int): ByteArray = ByteUtils.buildFrame(byteArrayOf(sub.toByte()), MEDIA_COMMAND)

/**
 * The one reply a media transaction is waiting for (MediaTransaction.sendAndReceive): the badge's
 * answer whose sub-command byte is [sub] completes [result] with the whole reply.
 */
class BindingSnapshotReply(
    @JvmField val sub: Int,
    @JvmField val result: CompletableDeferred<ByteArray>,
)

/**
 * Where one media file's upload stands, as its sender reports it (MediaPreviewCoroutine,
 * MediaTransaction.sendMedia): the item stage, ItemStatus, which StateUpdateAction kind 0 applies.
 */
typealias UploadStage = ItemStatus
