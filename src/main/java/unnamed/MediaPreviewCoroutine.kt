package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/**
 * Runs under the session mutex, so a set and its read-back never interleave with another command.
 * Returns the level the device reports, 0..4.
 */
private suspend fun DeviceLinkSession.fillLightCommand(
    cmd: BindingSnapshot,
    level: Int?,
    callback: CommandCallback
): Int = mutex.withLock {
    val modelId = connectionType
    val operationSequence = syncController
    check(modelId == ConnectionType.LEWEAR)
    check(operationSequence.isCurrentDevice(cmd))
    val targetAddress = cmd.address
    val current = stateHolder.stateFlow.value
    val model = current.model ?: targetAddress?.let { address ->
        operationSequence.modelCatalog.modelFor(SyncController.normalizeAddress(address))
    }
    check(current.address == targetAddress && current.operation == cmd.operation)
    check(operationSequence.capabilities(model.orEmpty(), (current.name ?: targetAddress?.let(operationSequence::deviceName)).orEmpty()).fillLight)
    if (level != null) {
        // Writes use 0x02. The read below uses 0x01 whether or not a level was set.
        val setLevelResponse = sendCommand(cmd, ProtocolUtils.encodeLevel(level), 0x02, callback)
        check(setLevelResponse != null && !setLevelResponse.isError) {
            "Device did not acknowledge the fill light command"
        }
    }
    // The reply has to start with 0x01 and carry the level (0..4) in its second byte.
    val response = sendCommand(cmd, ProtocolUtils.encodeLevel(null), 0x01, callback)
    // A missing or error reply leaves the level null, which fails the check below.
    val bytes = response?.takeUnless { it.isError }?.payload
    val currentLevel = bytes?.takeIf { payload -> payload.firstOrNull() == 1.toByte() }
        ?.let { payload -> payload.getOrNull(1)?.toInt() }
        ?.takeIf { it in 0..4 }
    checkNotNull(currentLevel) { "Could not read fill light level" }
    if (level != null) {
        // Setting level 3 passes only if the read-back byte is also 3.
        check(currentLevel == level) { "Device reported a different fill light level" }
    }
    currentLevel
}

internal suspend fun CachedPreviewLoader.extractPreview(
    source: File,
    result: Ref.ObjectRef<CachedPreview?>
): CachedPreview? {
    // This lookup happens before the lock, so a cache hit never waits on fileMutex.
    repository.previewCache.find(source)?.let { existing ->
        result.element = existing
        return existing
    }

    return fileMutex.withLock {
        // Another caller may have produced the preview while we waited for the lock.
        val preview = repository.previewCache.find(source) ?: run {
            if (!canConvert()) {
                throw ConversionCancelledException()
            }

            repository.previewCache.openTempDir("media-previews").use { tempDir ->
                val converted = convert(source, File(tempDir.dir, "preview.mp4"), true)
                // A caller cancelled during conversion stops here and stores nothing.
                coroutineContext.ensureActive()
                repository.previewCache.store(source, converted)
            }
        }
        result.element = preview
        preview
    }
}

private suspend fun BadgeFileRef.startUploadForPayload(
    uploader: MediaTransaction,
    onStage: StateUpdateAction,
    uploadedFile: FieldValue<BadgeFileRef>,
    pending: FieldValue<Job>,
    scope: CoroutineScope,
    counter: SharedCounter,
    onProgress: StateUpdateAction,
    sentBytes: AtomicInteger
) {
    MediaUploader.startSending(uploader, onStage, pending, scope, counter, onProgress, sentBytes, true)
    val totalBytes = file.length()
    uploader.uploadPart(this, 0, 2, onStage, UploadProgressListener(uploader, totalBytes, sentBytes))
    // This is set only after upload returns, so a failed upload leaves the ref unchanged.
    uploadedFile.value = this
    onStage(UploadStage.PREPARING)
}

private suspend fun <R> MutationGuard.mediaUploadComplete(
    scope: CoroutineScope,
    request: CallRequest,
    action: suspend (Any?) -> R,
    argument: Any?
): R {
    // Throws if the scope has no caller element.
    val caller = scope.coroutineContext[ContextKeys.CALLER]!! as CallerElement
    val call = ResultFlow(request, caller)
    register(call)
    return mutex.withLock {
        try {
            action(argument)
        } finally {
            // Only clear the slot if no newer call has replaced this one.
            current.compareAndSet(call, null)
        }
    }
}

/**
 * The fill light of the bound badge (ReadSessionLambda's work, run on the app's dispatcher): sets
 * [level] when one is given and reads the level back through [coordinator]'s fillLightCommand,
 * for the binding [snapshot] while [callback] says it is still the one asked for.
 */
class MediaPreviewCoroutine(
    private val coordinator: DeviceLinkSession,
    private val snapshot: BindingSnapshot?,
    private val level: Int?,
    private val callback: Action?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspendCall(continuation as kotlin.coroutines.Continuation<*>) {
            coordinator.fillLightCommand(requireNotNull(snapshot), level, requireNotNull(callback))
        }
}

/**
 * A video's cover goes to the badge first, while the video is still made (MediaUploader.prepareUpload
 * runs this on the main thread): startUploadForPayload starts the send, sends the cover as part
 * 0 of 2 with its bytes filling the first 5 percent, keeps it as the part already sent and puts
 * the item back to PREPARING.
 */
class ApplyPartBlock(
    private val part: BadgeFileRef,
    private val transaction: MediaTransaction,
    private val onStage: StateUpdateAction,
    private val firstPart: FieldValue<BadgeFileRef>,
    private val uploadJob: FieldValue<Job>,
    private val scope: CoroutineScope,
    private val lastProgress: Ref.IntRef,
    private val onProgress: StateUpdateAction,
    private val progress: AtomicInteger,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        part.startUploadForPayload(transaction, onStage, firstPart, uploadJob, scope, lastProgress, onProgress, progress)
    }
}
