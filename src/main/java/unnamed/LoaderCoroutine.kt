/*
 * These suspend helpers decode a video thumbnail into a dialog, gate a firmware check, run image
 * requests through a request tracker and write results to the memory cache, send a file to a
 * device while reporting progress, and import content URIs into a repository. The memory-cache
 * helper also ties the tracker's system callbacks to whether its image loader is still reachable.
 * Each import and each metadata update runs while holding the JobHolder's mutex, so on one holder
 * they never overlap.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isGone
import com.idixee.badge.R
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

suspend fun loadVideoPreviewThumbnail(
    videoPreview: VideoPreview,
    sourceFile: File,
    decodeJob: Job,
    dialog: Dialog,
    progressBar: ProgressBar,
    imageView: ImageView,
) {
    // Any exception thrown while decoding becomes a null bitmap, so the image view is hidden
    // instead of the error reaching the caller.
    val bitmap = runCatching {
        videoPreview.decodeOrientedBitmap(sourceFile, 1536)
    }.getOrNull()

    withContext(AppDispatchers.baseContext + Dispatchers.Main.immediate) {
        // This check runs after the decode on the main thread, because the job may have been
        // cancelled or the dialog dismissed while decoding.
        if (!decodeJob.isActive || !dialog.isShowing) {
            return@withContext
        }
        progressBar.isGone = true
        if (bitmap == null) {
            imageView.isGone = true
            return@withContext
        }
        imageView.setImageBitmap(bitmap)
        imageView.isGone = false
    }
}

suspend fun checkFirmwareUpdate(
    accessLevel: StatusBuilder?,
    repository: AppRepository,
    deviceInfo: DeviceInfo,
    storeProxy: StateHolder3,
    context: Context,
    coroutineSupervisor: StateHolder3,
    settingsHandler: StateHolder3,
) {
    // A null status counts as not running, so the device info is then validated with the flag set
    // to false.
    if (accessLevel != null && accessLevel.isRunning()) {
        return
    }
    validateDeviceInfo(
        repository,
        deviceInfo,
        storeProxy,
        context,
        coroutineSupervisor,
        settingsHandler,
        false,
    )
}

/**
 * The ObjectRef holders are read only at call time, so the fetch uses whatever elements they hold
 * at that moment.
 */
suspend fun fetchImageRequest(
    requestTracker: RequestTracker,
    kind: ObjectRef<Engine>,
    owner: ObjectRef<FetchConfig>,
    request: ImageRequest,
    value: Any?,
    options: ObjectRef<LoadOptions>,
    listener: Listener2,
) = requestTracker.fetch(
    kind.element,
    owner.element,
    request,
    value,
    options.element,
    listener,
)

suspend fun renderImageRequest(
    requestTracker: RequestTracker,
    request: ImageRequest,
    value: Any?,
    options: LoadOptions,
    eventListener: Listener2,
    memoryKey: MemoryKey?,
    chain: InterceptorChain?,
): ImageResult {
    val result = requestTracker.execute(request, value, options, eventListener)

    // Register for memory pressure callbacks while the loader is still alive, otherwise release them.
    val callbacks = requestTracker.systemCallbacks
    // The lock on callbacks keeps two requests from registering at once; registration happens only
    // while application is null, and a cleared loader reference shuts the callbacks down.
    synchronized(callbacks) {
        val imageLoader = callbacks.imageLoaderRef.get()
        if (imageLoader != null) {
            if (callbacks.application == null) {
                val application = imageLoader.context
                callbacks.application = application
                application.registerComponentCallbacks(callbacks)
            }
        } else {
            callbacks.shutdown()
        }
    }

    val cache = requestTracker.memoryCacheAccess
    var cached = false
    // The result is written only if the policy allows writes, a cache and key exist, and the
    // drawable is a BitmapDrawable with a bitmap; otherwise cached stays false.
    if (request.memoryCachePolicy.writeEnabled) {
        val memoryImageCache = (cache.imageLoader as ImageLoaderImpl).memoryCache()
        if (memoryImageCache != null && memoryKey != null) {
            val drawable = result.drawable
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap != null) {
                    val extras = linkedMapOf<String, Any>()
                    extras["coil#is_sampled"] = result.isSampled
                    result.diskCacheKey?.let { extras["coil#disk_cache_key"] = it }
                    memoryImageCache.strongCache.put(
                        MemoryKey(memoryKey.key, memoryKey.extras.toReadOnlyMap()),
                        bitmap,
                        extras.toReadOnlyMap(),
                    )
                    cached = true
                }
            }
        }
    }

    return ImageResult(
        result.drawable,
        request,
        result.dataSource,
        if (cached) memoryKey else null,
        result.diskCacheKey,
        result.isSampled,
        chain != null && chain.isPlaceholderCached,
    )
}

suspend fun CoroutineScope.sendFileToDevice(
    session: TransferSession,
    device: DeviceInfo,
    file: File,
    progress: ProgressReporter,
    repository: AppRepository,
) {
    // The progress reporter runs beside the transfer, and the finally block cancels it even when
    // the transfer throws or the caller is cancelled.
    val transfer = async { transferFile(session, device, file) }
    val progressJob = launch { reportTransferProgress(transfer, session, progress, repository, device) }
    try {
        transfer.await()
    } finally {
        progressJob.cancel()
    }
}

suspend fun uploadReleaseInfo(
    jobHolder: JobHolder,
    sourceUri: Uri,
    displayName: String?,
): String {
    return jobHolder.mutex.withLock {
        // The job's isActive is passed to the import below so that it can notice when this
        // coroutine is cancelled.
        val job = coroutineContext[Job]!!
        val context = jobHolder.context
        val resolvedName = context.queryDisplayName(sourceUri) ?: "import"
        val itemId = "user.${UUID.randomUUID()}"
        // If no stream can be opened, this throws while the lock is held, and withLock releases
        // it; use closes the stream once the import returns.
        val inputStream = context.contentResolver.openInputStream(sourceUri)
            ?: throw IllegalArgumentException("Required value was null.")
        inputStream.use { stream ->
            jobHolder.repository.importStream(
                itemId,
                displayName,
                stream,
                MediaMetadata(
                    resolvedName,
                    "import",
                    listOf(displayName),
                    resolvedName,
                    sourceUri.toString(),
                ),
                job::isActive,
                null,
            )
        }
        // The result is the generated id, which has the form user.<uuid>.
        itemId
    }
}

suspend fun sendLanguagePreference(
    jobHolder: JobHolder,
    language: String,
    metadata: MediaMetadata,
) {
    jobHolder.mutex.withLock {
        jobHolder.repository.updateMetadata(language, metadata)
    }
}

/**
 * Returns the first row's display name, or null if the query yields no cursor or no rows.
 */
private fun Context.queryDisplayName(uri: Uri): String? {
    val cursor = contentResolver.query(
        uri,
        arrayOf(OpenableColumns.DISPLAY_NAME),
        null,
        null,
        null,
    ) ?: return null
    return cursor.use { value ->
        if (value.moveToFirst()) value.getString(0) else null
    }
}
