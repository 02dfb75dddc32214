/*
 * Runs one upload through the exporter's state machine, passing the per-step work to an
 * ImageUploadRunCall that shares a FieldValue holder with this task as its fileNameHolder. When
 * display after upload was requested and a name was recorded before a failure, the error is
 * wrapped in UploadFinishedException; otherwise it is rethrown unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ImageUploadTask(
    private val type: MediaKind,
    private val firmwareRepo: BadgeFileExporter,
    private val showAfterUpload: Boolean,
    private val progressCallback: StateUpdateAction,
    private val cleanupCallback: StateUpdateAction,
    private val errorCallback: StateUpdateAction,
    private val content: PlayerLoadContinuation
) {

    suspend operator fun invoke(scope: CoroutineScope): DeviceSet {
        // IMAGE and TEXT give index 1 and every other kind gives 2, for example VIDEO-like kinds
        // map to 2.
        val chunkSize = if (type == MediaKind.IMAGE || type == MediaKind.TEXT) 1 else 2

        val holder = FieldValue<String>()

        return try {
            firmwareRepo.stateMachine.upload(
                index = chunkSize,
                closeAfter = showAfterUpload,
                block = ImageUploadRunCall(
                    firmwareRepo = firmwareRepo,
                    showAfterUpload = showAfterUpload,
                    progressCallback = progressCallback,
                    cleanupCallback = cleanupCallback,
                    errorCallback = errorCallback,
                    onComplete = content,
                    fileNameHolder = holder
                )
            )

        } catch (e: Exception) {
            val uploadedName = holder.value
            // An AbortException qualifies even if it is a cancellation; any other
            // CancellationException, or showAfterUpload false, or no recorded name, rethrows the
            // original error.
            val wasUploadedButNotDisplayed =
                showAfterUpload &&
                        uploadedName != null &&
                        (e !is CancellationException ||
                                e is AbortException)

            if (wasUploadedButNotDisplayed) {

                throw UploadFinishedException(
                    msg = "File uploaded; display or cleanup failed",
                    cause = e
                )
            } else {
                throw e
            }
        }

    }
}
