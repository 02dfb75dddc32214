/*
 * Uploads an exported media item to a connected device and returns the export request it was built
 * from. The source is prepared on the IO dispatcher, turned into export info by errorState, and
 * split into parts that are sent one by one with short pauses, followed by a closing command and a
 * hand-off of caption and text strings on the poster's handler. Progress is shared between a
 * ticker job, per-part ProgressReporter callbacks and sendSizeByte through the AtomicInteger
 * progress and the IntRef lastProgress. Cleanup runs in a NonCancellable context, so it also
 * happens when the upload fails or is cancelled.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A suspend function value taking a CoroutineScope; the ticker job is launched in that scope, so
 * the scope must outlive the upload.
 */
class MediaUploader(
    val dispatcher: MediaTransaction,
    val errorState: PlayerLoadContinuation,
    val appScope: StateUpdateAction,
    val hasError: StateUpdateAction,
    val capturePolicy: BadgeFileExporter,
    val isRequired: Boolean,
    val file: StateUpdateAction,
) : suspend (CoroutineScope) -> BadgeExportRequest {

    override suspend fun invoke(scope: CoroutineScope): BadgeExportRequest {
        // Fails with NullPointerException when the calling context has no Job; the job is passed
        // to the progress and abort callbacks.
        val job = coroutineContext[Job]!!
        val source = ObjectRef<MediaTaskDirectory>()
        val uploadJob = FieldValue<Job>()
        val progress = AtomicInteger(0)
        val lastProgress = IntRef()
        try {
            dispatcher.ensureConnected()
            withContext(Dispatchers.IO, SuspendTask2(source, capturePolicy, null, 10.toByte()) as suspend CoroutineScope.() -> Unit)
            // source must be filled by the IO block above, otherwise requireNotNull throws
            // IllegalArgumentException.
            val sourceFile = requireNotNull(source.element).directory
            val firstPart = FieldValue<BadgeFileRef>()
            // firstPart is shared with the adapter; if it holds a part afterwards, that part
            // counts as already sent when sizes are tallied and in the send loop.
            val info = errorState(
                dispatcher.behavior.reportsProgress(),
                SendVideoCoverAdapter(capturePolicy, sourceFile, dispatcher, appScope, firstPart, uploadJob, scope, lastProgress, file, progress),
                JobProgressCallback(job, progress),
            ) as BadgeExportRequest
            dispatcher.ensureConnected()
            @Suppress("UNCHECKED_CAST")
            val parts = withContext(Dispatchers.IO) { capturePolicy.exportBadgeFiles(info, sourceFile, firstPart.value) }

            // The caption belongs to the single part of type 14
            val texts = buildMap {
                val caption = info.caption
                if (caption != null) {
                    // single throws when a caption exists but the parts contain no part of type
                    // 14, or more than one.
                    put(parts.single { it.type == 14 }.key, caption)
                }
                // Put after the caption, so if textKey equals that part's key the text replaces
                // the caption.
                put(info.textKey, info.text)
            }
            val hasCaption = info.caption != null
            val sizes = parts.map { it.file.length() }
            val totalBytes = sizes.sum()
            // Any zero-length part aborts the whole upload before anything is sent.
            if (totalBytes <= 0L || sizes.any { it <= 0L }) {
                throw IllegalStateException("Empty media payload")
            }

            val sentBytes = DownloadState()
            // Starts the count at the size of the part sent early; for example 2000 of 10000 bytes
            // gives a ratio of 0.2 below.
            sentBytes.item = firstPart.value?.file?.length() ?: 0L
            val lastPercent = IntRef()
            // The sending setup and ticker start only when no part went out early; otherwise only
            // the status changes.
            if (firstPart.value == null) {
                startSending(dispatcher, appScope, uploadJob, scope, lastProgress, file, progress, info.kind == BadgeKind.VIDEO)
            } else {
                appScope.invoke(ItemStatus.UPLOADING)
            }

            val ratio = sentBytes.item.toFloat() / totalBytes
            // Devices that don't report progress get the byte ratio directly instead of the
            // ticker.
            if (!dispatcher.behavior.reportsProgress()) {
                hasError.invoke(ratio)
            }
            // At least 5; a current progress of 12 gives 12.
            val step = maxOf(5, progress.get())

            for ((index, part) in parts.withIndex()) {
                // The part already sent before the upload started is skipped
                if (part === firstPart.value) continue
                val partSize = sizes[index]
                // ProgressReporter sees sentBytes as the total before this part, plus this part's
                // size.
                dispatcher.uploadPart(
                    part,
                    index,
                    parts.size,
                    appScope,
                    ProgressReporter(sentBytes, totalBytes, dispatcher, info, index, partSize, step, progress, job, lastPercent, hasError),
                )
                // Advanced only after uploadPart returns, so a failed part is not counted.
                sentBytes.item += partSize
                // Pauses follow every part except the last: with a caption, 100 ms after type 15
                // and 400 ms after type 14; otherwise 300 ms in slow mode and 100 ms in the other
                // cases.
                if (index < parts.lastIndex) {
                    val pause = if (hasCaption && part.type == 15) {
                        100L
                    } else if (hasCaption && part.type == 14) {
                        400L
                    } else if (info.slowMode) {
                        300L
                    } else {
                        100L
                    }
                    delay(pause)
                    // With splitCaption, command 254 is sent right after the caption part as well
                    // as after the loop.
                    if (hasCaption && part.type == 14 && dispatcher.behavior.settings.splitCaption) {
                        MediaTransaction.sendPacket(dispatcher, mediaCommand(254))
                    }
                }
            }

            if (dispatcher.behavior.reportsProgress()) {
                progress.set(99)
            }
            appScope.invoke(ItemStatus.FINALIZING)
            delay(400L)
            if (dispatcher.behavior.reportsProgress()) {
                // The ticker job is joined before 100 is sent, so the final percentage follows the
                // ticker's last update.
                requireNotNull(uploadJob.value).join()
                sendSizeByte(dispatcher, lastProgress, file, 100)
            }
            dispatcher.ensureConnected()
            MediaTransaction.sendPacket(dispatcher, mediaCommand(254))

            // Hand the texts over on the poster's handler and wait until it signals completion
            val poster = capturePolicy.repository
            val peer = dispatcher.peer
            val sessionId = dispatcher.sessionId
            val onAbort = AbortHandler(job, dispatcher, 16)
            val sendTexts = SendTextsCallback(capturePolicy, dispatcher, job, texts)
            val signal = CompletionSignal()
            poster.handler.post(HandlerTask(poster, sessionId, sendTexts, signal, peer, onAbort))
            // Suspends until the posted HandlerTask signals completion.
            signal.await()

            dispatcher.isSending = false
            // When required, the info is kept on the transaction and the session stays open
            // instead of being finished.
            if (isRequired) {
                dispatcher.pendingInfo = info
                dispatcher.hasPendingInfo = true
            } else {
                dispatcher.finishSession()
            }
            return info
        } finally {
            // Runs for success, failure and cancellation alike.
            withContext(NonCancellable, CleanupBlock(uploadJob, dispatcher, source, null))
        }
    }

    companion object {

        // Cancels the previous job, marks the transaction as sending and starts the progress job
        @JvmStatic
        suspend fun startSending(
            transaction: MediaTransaction,
            appScope: StateUpdateAction,
            uploadJob: FieldValue<Job>,
            scope: CoroutineScope,
            lastProgress: IntRef,
            progressCallback: StateUpdateAction,
            progress: AtomicInteger,
            isVideo: Boolean,
        ) {
            // Waits for the previous job to finish cancelling before the transaction is marked as
            // sending.
            transaction.pendingJob?.cancelAndJoin()
            transaction.pendingJob = null
            delay(100L)
            transaction.ensureConnected()
            transaction.isSending = true
            appScope.invoke(ItemStatus.UPLOADING)
            // Without progress reporting no initial 0 is sent and no ticker is launched, so
            // uploadJob stays empty.
            if (!transaction.behavior.reportsProgress()) {
                return
            }
            sendSizeByte(transaction, lastProgress, progressCallback, 0)
            uploadJob.value = scope.launch(block = ProgressTickerBlock(lastProgress, progress, isVideo, transaction, progressCallback, null))
        }

        /**
         * Exports one part on the IO dispatcher, then applies it on the main dispatcher,
         * immediately if already there.
         */
        @JvmStatic
        suspend fun prepareUpload(
            exporter: BadgeFileExporter,
            sourceFile: File,
            mediaTransaction: MediaTransaction,
            appScope: StateUpdateAction,
            outerHolder: FieldValue<BadgeFileRef>,
            badgeFileHolder: FieldValue<Job>,
            coroutineScope: CoroutineScope,
            file01: IntRef,
            file02: StateUpdateAction,
            atomic: AtomicInteger,
            targetFolder: File,
            movingAverage: String,
        ) {
            val part = withContext(Dispatchers.IO, ExportPartBlock(exporter, targetFolder, sourceFile, movingAverage, null))
            withContext(
                Dispatchers.Main.immediate,
                ApplyPartBlock(part, mediaTransaction, appScope, outerHolder, badgeFileHolder, coroutineScope, file01, file02, atomic, null),
            )
        }

        // Sends the progress percentage (clamped to 0..100) and remembers it
        @JvmStatic
        suspend fun sendSizeByte(encoder: MediaTransaction, chunkHeight: IntRef, progress: StateUpdateAction, sizeByte: Int) {
            encoder.ensureConnected()
            // The value is clamped before framing, e.g. 130 becomes 100 and -5 becomes 0.
            val word = ByteUtils.buildFrame(byteArrayOf(12, sizeByte.coerceIn(0, 100).toByte()), 57)
            encoder.sendBytes(word, false)
            encoder.ensureConnected()
            // The unclamped value is stored.
            chunkHeight.element = sizeByte
            // 100 is sent to the device but never passed to the callback.
            if (sizeByte < 100) {
                progress.invoke(sizeByte)
            }
        }

        // Maps uploaded bytes onto the range sizeByte..progressValue
        @JvmStatic
        fun advanceProgress(atomic: AtomicInteger, sizeByte: Int, progressValue: Int, uploadedBytes: Long, fileSize: Long) {
            // Integer arithmetic: sizeByte 10, progressValue 90, 500 of 1000 bytes gives
            // 80*500/1000+10 = 50; fileSize 0 throws ArithmeticException.
            val progress = ((progressValue - sizeByte) * uploadedBytes / fileSize) + sizeByte
            // updateAndGet applies the operator atomically, so concurrent reporters don't lose
            // updates.
            atomic.updateAndGet(RaiseProgressOperator(progress))
        }
    }
}
