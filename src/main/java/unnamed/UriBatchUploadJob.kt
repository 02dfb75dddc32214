package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The media screen's "import" task (SessionController.startWith): each picked or shared URI is
 * copied into the app's gallery as user media of the screen's badge kind and prepared as
 * MediaImportJob does; the new gallery ids go to [onDone] on the main thread. A URI that cannot be
 * read is skipped.
 */
class UriBatchUploadJob(
    private val uris: List<*>,
    private val kind: BadgeKind,
    private val session: SessionController,
    private val onDone: ImportCallback,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val taskId = session.state.value.operationId
        val loader = session.requester
        // The gallery files the media under the category of the screen that imports it.
        val mediaKind = MediaKind.ENTRIES.first { it.badgeKind == kind }
        val category = mediaKind.category.id
        val ids = ArrayList<String>()
        for (uri in uris) {
            coroutineContext.ensureActive()
            val id = withContext(Dispatchers.IO) { importOne(loader, uri as Uri, category) }
            if (id != null) {
                // Its kind, length and 512 px thumbnail (a GIF or video converted to a playable MP4 first).
                withContext(Dispatchers.IO) { MediaImportJob(session.cache, id, mediaKind).invoke(this) }
                ids += id
            }
        }
        // The first new item is the task's result: the media screen opens it in its editor.
        ids.firstOrNull()?.let { reportTaskResult(session, taskId, it) }
        withContext(Dispatchers.Main) { onDone.invoke(ids) }
    }

    private suspend fun importOne(loader: AssetCacheLoader, uri: Uri, category: String): String? {
        val resolver = loader.context.contentResolver
        val name = displayName(loader, uri)
        val metadata = MediaMetadata(name, "import", listOf(category), name, uri.toString())
        val stream = try {
            resolver.openInputStream(uri)
        } catch (e: Exception) {
            null
        } ?: return null
        val active = coroutineContext
        return stream.use {
            loader.repository.importContent("user.${UUID.randomUUID()}", category, it, metadata, CancellationCheck { active.isActive }, null).resourceId
        }
    }

    /** The name the provider gives the URI, else its last path segment. */
    private fun displayName(loader: AssetCacheLoader, uri: Uri): String {
        if (uri.scheme == "content") {
            try {
                loader.context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getString(0)
                    }
                }
            } catch (e: Exception) {
                // A provider without the column falls back to the path.
            }
        }
        return uri.lastPathSegment ?: "media"
    }
}
