package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ImageUploadTask's name for SessionLoadSuspend (the same seven values in the same order): one
 * item's upload while the badge's media channel is WORKING, handed on to SessionLoadSuspend
 * (MediaUploader over the channel's transaction). ImageUploadTask's names for the three callbacks
 * are not what they get: [progressCallback] takes the item's stage (StateUpdateAction kind 0),
 * [cleanupCallback] the fraction sent (kind 1) and [errorCallback] the percent (kind 2). Once the
 * badge has the item, the gallery item is recorded as sent (upload_history), its percent is 100 and
 * [fileNameHolder] holds its file's name; a failed run leaves the item FAILED.
 */
class ImageUploadRunCall(
    private val firmwareRepo: BadgeFileExporter,
    private val showAfterUpload: Boolean,
    private val progressCallback: StateUpdateAction,
    private val cleanupCallback: StateUpdateAction,
    private val errorCallback: StateUpdateAction,
    private val onComplete: PlayerLoadContinuation,
    private val fileNameHolder: FieldValue<String>,
) : suspend () -> DeviceSet {

    override suspend fun invoke(): DeviceSet {
        try {
            val sent = ObjectRef<BadgeExportRequest?>()
            val request = SessionLoadSuspend(firmwareRepo, showAfterUpload, progressCallback, cleanupCallback, errorCallback, onComplete, sent).invoke()
            val deviceId = (firmwareRepo.badgeSession as MediaTransaction).deviceAddress
            fileNameHolder.value = request.fileName
            // The gallery item sent; a text badge's is its clip.
            val sentId = if (request.kind == BadgeKind.TEXT) request.imageKey else onComplete.request.id
            withContext(Dispatchers.IO) { firmwareRepo.network.repository.recordUpload(deviceId, request.fileName, sentId) }
            errorCallback.invoke(100)
            return DeviceSet(deviceId, request.fileName)
        } catch (e: Throwable) {
            progressCallback.invoke(ItemStatus.FAILED)
            throw e
        }
    }
}
