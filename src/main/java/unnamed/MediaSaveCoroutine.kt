/*
 * Runs one of three media jobs as a suspend block, chosen by a variant byte that each public
 * constructor fixes: import a file, import a text snippet, or delete a list of entries. The two
 * import paths hold the loader's shared mutex for the whole import. They stream the content into
 * loader.repository.importContent along with the running job's isActive check, and return the
 * stored key. The delete path removes each name on the IO dispatcher, then resets the bound UI
 * states, and always clears the loading flag at the end. Each instance fills only the fields its
 * own variant reads, and the rest stay null.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.idixee.badge.R
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The primary constructor is private, so the variant and its non-null fields always match one of
 * the three public constructors.
 */
class MediaSaveCoroutine private constructor(
    private val variant: Byte,
    private val loader: AssetCacheLoader,
    private val context: Context?,
    private val names: List<String>?,
    private val file: File?,
    private val text: String?,
    private val name: String?,
    private val label: String?,
    private val metadata: MediaMetadata?,
    private val doneState: MutableState?,
    private val allCheckedState: MutableState?,
    private val itemsState: MutableState?,
    private val loadingState: MutableState?
) : suspend (CoroutineScope) -> Any? {

    // The trailing continuation is accepted for call-site compatibility only; the block runs when invoked.
    constructor(
        names: List<String>,
        context: Context,
        loader: AssetCacheLoader,
        doneState: MutableState,
        allCheckedState: MutableState,
        itemsState: MutableState,
        loadingState: MutableState,
        completion: Continuation<*>?
    ) : this(2, loader, context, names, null, null, null, null, null, doneState, allCheckedState, itemsState, loadingState)

    constructor(
        loader: AssetCacheLoader,
        text: String,
        name: String,
        label: String,
        completion: Continuation<*>?
    ) : this(1, loader, null, null, null, text, name, label, null, null, null, null, null)

    constructor(
        loader: AssetCacheLoader,
        file: File,
        name: String,
        metadata: MediaMetadata,
        completion: Continuation<*>?
    ) : this(0, loader, null, null, file, null, name, null, metadata, null, null, null, null)

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Variant 0 imports a file, 1 imports text, and any other value (2 from the delete
        // constructor) deletes.
        return when (variant.toInt()) {
            0 -> saveFile(file!!, name!!, metadata!!)

            1 -> saveText(text!!, name!!, label!!)

            else -> deleteNames()
        }
    }

    suspend fun saveFile(file: File, name: String, metadata: MediaMetadata): String {
        val mutex: Mutex = loader.lock
        // The lock is taken before the try, so the finally only unlocks a mutex this call holds,
        // and imports sharing loader.lock run one at a time.
        mutex.lock(null)
        try {
            val job = coroutineContext[Job]!!
            // The first metadata category becomes the import category, so an empty category list
            // throws here, and the finally still releases the lock.
            FileInputStream(file).use { out ->
                val key = name
                loader.repository
                    .importContent(
                        key,
                        metadata.categories.first(),
                        out,
                        metadata,
                        job::isActive,
                        null
                    )
            }
            return name
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun saveText(text: String, name: String, label: String): String {
        val mutex: Mutex = loader.lock
        mutex.lock(null)
        try {
            val job = coroutineContext[Job]!!
            // Each call makes a fresh key of the form "text." plus a random UUID, so saving the
            // same text twice stores two entries; this key is the returned value.
            val key = "text.${UUID.randomUUID()}"
            val bytes = text.toByteArray(Charsets.UTF_8)
            ByteArrayInputStream(bytes).use { inputStream ->
                val media = MediaMetadata(
                    name,
                    "text",
                    listOf("media.custom_text"),
                    "marquee.txt",
                    label = label
                )
                val encoded = media

                loader.repository
                    .importContent(
                        key,
                        "media.custom_text",
                        inputStream,
                        encoded,
                        job::isActive,
                        null
                    )
            }
            return key
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun deleteNames() {
        try {
            for (name in names!!) {
                withContext(Dispatchers.IO) {
                    loader.delete(name)
                }
            }
            doneState!!.value = false
            allCheckedState!!.value = false
            itemsState!!.value = ArrayList<String>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure keeps any deletions already done and skips the state reset above.
            Toast.makeText(context, R.string.mine_history_delete_failed, Toast.LENGTH_SHORT).show()
        } finally {
            // This runs on success, failure and cancellation alike.
            loadingState!!.value = false
        }
    }
}
