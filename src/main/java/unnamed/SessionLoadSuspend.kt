/*
 * Opens or reuses the exporter's transaction and builds the export request through MediaUploader
 * in a fresh coroutine scope. It stores the result in the shared reference and returns it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

class SessionLoadSuspend(
    val exporter: BadgeFileExporter,
    val quality: Boolean,
    val oldUrl: StateUpdateAction,
    val oldSource: StateUpdateAction,
    val streamSource: StateUpdateAction,
    val loadOptions: PlayerLoadContinuation,
    val videoSource: Ref.ObjectRef<BadgeExportRequest?>,
) : suspend () -> BadgeExportRequest {

    override suspend fun invoke(): BadgeExportRequest {
        // The exporter's open transaction, or a new one when none is open.
        val session = exporter.openTransaction()
        // coroutineScope returns only after all children started in the block finish, and a
        // failure in one cancels the rest.
        val result = coroutineScope(
            MediaUploader(session, loadOptions, oldUrl, oldSource, session.handle, quality, streamSource)
        )
        videoSource.element = result
        return result
    }
}
