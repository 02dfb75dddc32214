package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * The pieces one upload (MediaUploader) runs through: its blocks, the callbacks it hands the
 * export and the transaction, and the hand-over of its texts on the repository's handler.
 */

/**
 * The exporter's open media transaction, or a new one prepared in the mode the channel was
 * entered in (MediaUploadSession.upload's index) when none is open.
 */
suspend fun BadgeFileExporter.openTransaction(): MediaTransaction {
    (badgeSession as? MediaTransaction)?.takeIf { it.isActive() }?.let { return it }
    val transaction = MediaTransaction(this)
    badgeSession = transaction
    transaction.prepare(requireNotNull(stateMachine.state.value.bleInformation) { "Media channel not entered" })
    return transaction
}

/**
 * The export's progress while a preloaded video is made (PlayerLoadContinuation's collector): the
 * percent it reports raises the upload's percent while the upload's job runs.
 */
class JobProgressCallback(private val job: Job, private val progress: AtomicInteger) : (Any?, Any?) -> Any? {
    override fun invoke(percent: Any?, unused: Any?): Any? {
        if (job.isActive && percent is Number) {
            progress.updateAndGet(RaiseProgressOperator(percent.toLong()))
        }
        return Unit
    }
}

/**
 * Ends an upload whose texts can no longer go to the badge: the transaction keeps [cause] as its
 * failure and the upload's [job] is cancelled with it. [code] names the step that gave up.
 */
class AbortHandler(private val job: Job, private val transaction: MediaTransaction, private val code: Int) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        if (transaction.failure == null) transaction.failure = cause
        job.cancel(CancellationException("Media upload aborted at step $code", cause))
    }
}

/**
 * Writes the upload's texts to the badge ([texts]: a part's key and its text; a key without a
 * text is skipped) and then completes the signal, with the failure when a write fails. Runs in
 * the exporter's scope as a child of the upload's [job], so cancelling the upload stops it.
 */
class SendTextsCallback(
    private val exporter: BadgeFileExporter,
    private val transaction: MediaTransaction,
    private val job: Job,
    private val texts: Map<String, String?>,
) : (CompletionSignal) -> Unit {
    override fun invoke(signal: CompletionSignal) {
        exporter.scope.launch(job) {
            try {
                for ((key, text) in texts) {
                    if (text == null) continue
                    transaction.ensureConnected()
                    MediaTransaction.sendPacket(transaction, textCommand(key, text))
                }
                signal.complete(null)
            } catch (e: Throwable) {
                signal.complete(e)
                if (e !is CancellationException) job.cancel(CancellationException("Media texts not sent", e))
            }
        }
    }

    companion object {
        /** GUESS (no source shows it): sub-command 11, the key's length and UTF-8 bytes, then the text's. */
        const val TEXT_SUB = 11

        @JvmStatic
        fun textCommand(key: String, text: String): ByteArray {
            val name = key.toByteArray(Charsets.UTF_8)
            require(name.size in 1..255)
            return ByteUtils.buildFrame(byteArrayOf(TEXT_SUB.toByte(), name.size.toByte()) + name + text.toByteArray(Charsets.UTF_8), 57)
        }
    }
}

/**
 * Posted on the repository's handler (where the Bluetooth link is driven): the texts go out only
 * while the badge the upload talked to ([peer]) is still the bound one in the same binding
 * ([sessionId]); otherwise the upload is aborted and the signal completed with why.
 */
class HandlerTask(
    private val poster: AppRepository,
    private val sessionId: Long,
    private val sendTexts: SendTextsCallback,
    private val signal: CompletionSignal,
    private val peer: String,
    private val onAbort: AbortHandler,
) : Runnable {
    override fun run() {
        if (poster.currentAddress() == peer && poster.revision.current() == sessionId) {
            sendTexts(signal)
        } else {
            val cause = IllegalStateException("Media device changed before the texts were sent")
            onAbort(cause)
            signal.complete(cause)
        }
    }
}

/**
 * An upload's clean-up, run even when it failed or was cancelled: the progress job stops, the
 * transaction is no longer sending, and the task directory the parts were written to goes.
 */
class CleanupBlock(
    private val uploadJob: FieldValue<Job>,
    private val transaction: MediaTransaction,
    private val source: ObjectRef<MediaTaskDirectory>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            uploadJob.value?.cancel()
            transaction.isSending = false
        } finally {
            source.element?.release()
        }
    }
}

/**
 * Tells the badge the upload's percent as it rises (MediaUploader.sendSizeByte), until 99 is
 * told; 100 is told by the upload itself once all is sent. A video is looked at less often.
 */
class ProgressTickerBlock(
    private val lastProgress: IntRef,
    private val progress: AtomicInteger,
    private val isVideo: Boolean,
    private val transaction: MediaTransaction,
    private val progressCallback: StateUpdateAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && lastProgress.element < 99) {
            delay(if (isVideo) 500L else 200L)
            val percent = progress.get().coerceAtMost(99)
            if (percent > lastProgress.element) {
                MediaUploader.sendSizeByte(transaction, lastProgress, progressCallback, percent)
            }
        }
    }
}

/**
 * A video's cover, handed over by the export while the video is still made (SendVideoCoverAdapter):
 * written into the upload's task [directory] as the video's 168 px thumbnail (type 5, the type
 * after the video's 4), named after [name].
 */
class ExportPartBlock(
    private val exporter: BadgeFileExporter,
    private val cover: File,
    private val directory: File,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> BadgeFileRef {
    override suspend fun invoke(scope: CoroutineScope): BadgeFileRef =
        with(BadgeFileExporter) { cover.createThumbnail(directory, name, 5) }
}

/** The bytes of a video's cover as the first 5 percent of the upload, for badges told the percent. */
class UploadProgressListener(
    private val transaction: MediaTransaction,
    private val totalBytes: Long,
    private val progress: AtomicInteger,
) : (Long, Boolean) -> Unit {
    override fun invoke(sent: Long, done: Boolean) {
        if (transaction.behavior.reportsProgress()) {
            MediaUploader.advanceProgress(progress, 0, 5, sent, totalBytes)
        }
    }
}
