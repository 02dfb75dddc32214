/*
 * Wraps a MediaStore2 repository in coroutine entry points that run blocking store work on
 * Dispatchers.IO, and installs bundled assets from the app's "media/" folder with a SHA-256 check.
 * Unless one is passed in, the config is built from the bundled catalog, and the same repository
 * is shared by these methods and the RemoteMediaResolver made here. Each import passes a
 * cancellation check, so the store can stop copying once the calling job is no longer active. The
 * companion's sha256 helpers return lowercase hex digests.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AssetCacheLoader(
    context: Context,
    @JvmField val config: LoaderConfig = LoaderConfig(AssetCatalog.load(context)),
    @JvmField val repository: MediaStore2 = MediaStore2(context)
) {
    /**
     * Keeps the application context rather than the one passed in, so the loader does not hold a
     * shorter-lived context.
     */
    @JvmField val context: Context = context.applicationContext
    /** The bundled catalog the config's items come from. */
    @JvmField val catalog: AssetCatalog = config.catalog
    @JvmField val lock = Mutex()

    /**
     * The resolver gets the repository through a lambda, which it reads each time it calls it.
     */
    @JvmField val cache = RemoteMediaResolver(config) { repository }

    private val state = MutableStateFlow<String?>(null)
    val flowState = state.asStateFlow()

    // Reloads whenever the repository reports a new revision.
    val scope = repository.revisionNotifier.map { load() }
        .flowOn(Dispatchers.IO)

    /**
     * Installs a bundled asset from "media/", installing the builtin it depends on first
     * when that one is not present yet, and verifies the stored hash.
     */
    suspend fun importBuiltin(item: ResourceItem) {
        // The `!!` throws when the coroutine context has no Job; job::isActive is passed below so
        // the import stops once this job is cancelled.
        val job = coroutineContext[Job]!!
        val reference = item.thumbnailId
        if (reference != null) {
            // Both a missing row and a path that is not a regular file count as absent and trigger
            // the recursive install. getValue throws when the reference is not in config.items.
            val file = repository.getContentInfo(reference)?.file
            if (file == null || !file.isFile) {
                importBuiltin(config.items.getValue(reference))
            }
        }

        val fileName = item.file
        val sha256 = item.sha256
        // `use` closes the asset stream even when importContent throws.
        val result = context.assets.open("media/$fileName").use { stream ->
            repository.importContent(
                item.id, item.previewCategoryId, stream,
                MediaMetadata(
                    config.titleOf(item, "en"), "builtin", item.categoryIds.map { it as String }, item.file,
                    thumbnailId = item.thumbnailId
                ),
                job::isActive, sha256
            )
        }
        // The import has already run by this point, so a hash that differs from the catalog's
        // raises IllegalStateException after the content is stored.
        if (result.contentHash != sha256) {
            error("Built-in integrity mismatch")
        }
    }

    suspend fun setAttribute(id: String, text: String, label: String?): Any? {
        // Measured in UTF-8 bytes, 0x10000 is 65536, so a 65,536-byte text passes and a
        // 65,537-byte one fails. Whitespace-only text also fails, and either failure throws
        // IllegalArgumentException.
        require(text.isNotBlank() && text.toByteArray().size <= 0x10000) // 64 KiB
        return withContext(Dispatchers.IO) {
            text.byteInputStream().use {
                repository.importContent(id, "media.custom_text", it, MediaMetadata(label ?: id, "text", listOf("media.custom_text"), "marquee.txt", label = label), { isActive }, null)
            }
        }
    }

    /** The gallery file of [id], leased until the holder is closed; an id without content throws. */
    fun openMedia(id: String): BitmapHolder = requireNotNull(repository.openMedia(id)) { "No media content for $id" }

    /**
     * Returns null when the id has no content info or no file.
     */
    suspend fun openInBackground(id: String): InputStream? {
        // Declared outside withContext so the catch block can still reach a stream that was opened
        // before the failure.
        var stream: InputStream? = null
        try {
            return withContext(Dispatchers.IO) {
                stream = repository.getContentInfo(id)?.file?.inputStream()
                stream
            }
        } catch (e: Throwable) {
            // Close whatever was opened before the failure, even when cancelled.
            withContext(NonCancellable + Dispatchers.IO) { stream?.close() }
            throw e
        }
    }

    suspend fun load() = withContext(Dispatchers.IO) { repository.entries() }

    suspend fun runSaveCoroutine(id: String, metadata: MediaMetadata) {
        withContext(Dispatchers.IO) { repository.updateMetadata(id, metadata) }
    }

    suspend fun process(edits: LinkedHashMap<String, String>, optionalKeys: Set<String>, onProgress: ProgressCallback) {
        withContext(Dispatchers.IO) { repository.applyEdits(edits, optionalKeys, onProgress) }
    }

    suspend fun importFile(
        file: File,
        metadata: MediaMetadata,
        id: String = "user.${UUID.randomUUID()}"
    ) = withContext(Dispatchers.IO) {
        // The first category becomes the preview category, or null when the list is empty.
        file.inputStream().use { repository.importContent(id, metadata.categories.firstOrNull(), it, metadata, { isActive }, null) }
    }

    // Hides the row (its id keeps its content hash for life) and drops its content file.
    suspend fun delete(id: String) = withContext(Dispatchers.IO) {
        // Locks the repository object so the hide, the clear and the revision bump run as one
        // block against other code that locks it. The bump comes last, after both changes.
        synchronized(repository) {
            // When no row matches the id, nothing is hidden, but the content is still cleared and
            // the revision still bumped.
            repository.database.writableDatabase.update("media", ContentValues().apply { put("hidden", 1) }, "resource_id=?", arrayOf(id))
            repository.clearContent(id)
            repository.bumpRevision()
        }
    }

    // Deletes the store's orphan cache files; true when there were none or all of them went.
    suspend fun initialize() = withContext(Dispatchers.IO) { repository.allFilesValid() }

    // The bytes held by orphan cache files (FolderSizeCoroutine kind 0).
    @Suppress("UNCHECKED_CAST")
    suspend fun computeSize() = withContext(Dispatchers.IO, FolderSizeCoroutine(this, null, 0) as suspend CoroutineScope.() -> Long)

    companion object {
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun sha256(stream: FileInputStream): String {
            val digest = MessageDigest.getInstance("SHA-256")
            // Reads in 64 KiB chunks until read returns a negative count at end of stream. A
            // zero-byte read just adds nothing to the digest.
            val buffer = ByteArray(65536)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) {
                    break
                }
                digest.update(buffer, 0, read)
            }
            // Each byte becomes two lowercase hex digits, so the 32-byte digest gives a
            // 64-character string.
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        // Gives the same hex format as the stream version, computed over an array already held in
        // memory.
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
