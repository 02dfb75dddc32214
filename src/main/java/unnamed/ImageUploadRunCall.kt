package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One item's upload while the badge's media channel is WORKING (ImageUploadTask hands it to
 * MediaUploadSession.upload): [onComplete] exports the item in the badge's style, its files are
 * written into a "media-transfer" task directory, and each goes to the badge over the channel's
 * transaction (opened here in the channel's mode when none is open). [progressCallback] gets the
 * fraction of files sent, [cleanupCallback] 100 once all are, [errorCallback] FAILED when the run
 * fails; [fileNameHolder] holds the name of the item's file once the badge has it. The badge shows
 * the upload when the channel closes after it ([showAfterUpload] is ImageUploadTask's closeAfter).
 */
class ImageUploadRunCall(
    private val firmwareRepo: BadgeFileExporter,
    @Suppress("unused") private val showAfterUpload: Boolean,
    private val progressCallback: StateUpdateAction,
    private val cleanupCallback: StateUpdateAction,
    private val errorCallback: StateUpdateAction,
    private val onComplete: PlayerLoadContinuation,
    private val fileNameHolder: FieldValue<String>,
) : suspend () -> DeviceSet {

    override suspend fun invoke(): DeviceSet {
        val directory = ObjectRef<MediaTaskDirectory>()
        try {
            val request = onComplete(false, { _: Any?, _: Any?, _: Any? -> Unit }, { _: Any?, _: Any? -> Unit }) as BadgeExportRequest
            withContext(Dispatchers.IO, SuspendTask2(directory, firmwareRepo, null, 10.toByte()) as suspend CoroutineScope.() -> Unit)
            val files = firmwareRepo.exportBadgeFiles(request, directory.element.directory, null)
            val transaction = openTransaction()
            files.forEachIndexed { index, ref ->
                transaction.sendMedia(ref, index + 1, files.size, { }, { })
                progressCallback.invoke((index + 1).toFloat() / files.size)
            }
            fileNameHolder.value = files.last().name
            val deviceId = transaction.deviceAddress
            withContext(Dispatchers.IO) { firmwareRepo.network.repository.recordUpload(deviceId, request.fileName, request.imageKey) }
            cleanupCallback.invoke(100)
            return DeviceSet(files, deviceId, request.fileName)
        } catch (e: Throwable) {
            errorCallback.invoke(ItemStatus.FAILED)
            throw e
        } finally {
            directory.element?.release()
        }
    }

    /** The channel's open transaction, or a new one prepared in the mode the channel was entered in. */
    private suspend fun openTransaction(): MediaTransaction {
        (firmwareRepo.badgeSession as? MediaTransaction)?.takeIf { it.isActive() }?.let { return it }
        val transaction = MediaTransaction(firmwareRepo)
        firmwareRepo.badgeSession = transaction
        // Replies are read from the start, so the answer to the mode command is not missed.
        transaction.startLoop()
        transaction.prepare(requireNotNull(firmwareRepo.stateMachine.state.value.bleInformation) { "Media channel not entered" })
        return transaction
    }
}
