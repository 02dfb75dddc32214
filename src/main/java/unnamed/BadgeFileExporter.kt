package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.oblarel.badge.BadgeApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Handles generation and connection orchestration for badge media files. */
class BadgeFileExporter(
    val repository: AppRepository,
    val config: CameraDeviceController,
    val network: AssetCacheLoader,
    app: BadgeApp,
) : ConnectionController {

    val context: Context = app.applicationContext
    val imageLoader = ImageLoader.Builder(context).build()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its sibling
     * jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val stateMachine: MediaUploadSession = MediaUploadSession(scope, RepositoryMediaDevice(repository, this) { reason -> closeActive(reason) }) { state -> Log.d("BadgeFileExporter", "media channel $state") }

    // Image and text badges are uploaded in mode 1, all other kinds in mode 2.
    suspend fun prepareBadge(kind: BadgeKind) {
        val mode = if (kind == BadgeKind.IMAGE || kind == BadgeKind.TEXT) 1 else 2
        stateMachine.upload(mode, false) { }
    }

    /**
     * Ready either when nothing is current and the controller is disabled, or when an open session
     * coexists with a READY upload state.
     */
    fun isReady(): Boolean = (config.current == null && !config.enabled) ||
        (badgeSession?.isOpen() == true && stateMachine.publicState.value.status == BadgeStatus.READY)

    fun isHeld(key: String): Boolean = stateMachine.pending.contains(key)

    /** A screen that does not hold the channel yet has to connect to it first. */
    fun needsConnect(key: String): Boolean = !isHeld(key)

    /**
     * Screen [key] holds the channel. A grace close in progress is called off while its deadline
     * has not passed and the badge is still connected; otherwise the channel closes and opens
     * again on the next upload.
     */
    fun connect(key: String, background: Boolean) {
        val session = stateMachine
        session.pending.add(key)
        val state = session.state.value
        if (state.status == BadgeStatus.GRACE_WAITING) {
            val deadline = state.deadlineMillis
            if (deadline != null && session.sequencer() < deadline && session.device.isConnected()) {
                session.cancelActiveJob()
                session.updateState(BadgeState.copy(state, BadgeStatus.READY, null, null, null, 54))
            } else {
                session.disconnect(if (background) ConnectionState.BACKGROUND else ConnectionState.NAVIGATION)
            }
        }
    }

    fun release(key: String, background: Boolean) {
        val session = stateMachine
        val state = session.state
        val savedStateRegistry = session.pending
        // Only removing the last held key acts; releasing an unknown key or one released twice
        // does nothing.
        if (savedStateRegistry.remove(key) && savedStateRegistry.isEmpty()) {
            // A foreground release of an idle, connected session waits out a grace period instead
            // of disconnecting at once.
            if (!background && state.value.status == BadgeStatus.READY && !session.busy && session.device.isConnected()) {
                session.cancelActiveJob()
                // The generation is read before the state changes and handed to the grace job.
                val generation = session.generation
                val current = state.value
                // The grace deadline is 1500 ms past the session's own deadline.
                val deadline = session.deadlineMillis() + 1500L
                session.updateState(current.copy(status = BadgeStatus.GRACE_WAITING, deadlineMillis = deadline))
                session.activeJob = session.scope.launch { ViewHolderSuspend(1, session, generation) }
            } else {
                session.disconnect(if (background) ConnectionState.BACKGROUND else ConnectionState.NAVIGATION)
            }
        }
    }

    /** The media channel is closing: the open transaction with the badge is finished for [reason]. */
    private fun closeActive(reason: ConnectionState) {
        val transaction = badgeSession ?: return
        scope.launch { transaction.finish(reason) }
    }

    @Volatile @JvmField
    var badgeSession: MediaChannelSession? = null

    /** The open media transaction, as TaskSuspendLambda kind 4 (MessageHandler's reconnect) checks it. */
    override val activeSession: Any?
        get() = badgeSession

    /** The product line of the badges the repository connects. */
    override val device: BrandedDevice = object : BrandedDevice {
        override val brand: DeviceBrand
            get() = Brand.valueOf(repository.connectionType.name)
    }

    /** The media channel's state machine, which a reconnect that cannot recover disconnects. */
    override val statusTracker: MediaUploadSession
        get() = stateMachine

    @Volatile @JvmField
    var paused = false

    /** Set while a media transaction joins the badge's hotspot (MediaTransaction.prepare). */
    @Volatile @JvmField
    var hotspotConnecting = false

    /** A media file is sent at most three times (MediaTransaction.sendMedia). */
    @JvmField
    val retryPolicy = MediaRetryPolicy(2)

    /**
     * Writes the files for [request] into [directory] and returns references to them.
     * [thumbnail] is used as the thumbnail reference when given; otherwise one is generated.
     */
    suspend fun exportBadgeFiles(
        request: BadgeExportRequest,
        directory: File,
        thumbnail: BadgeFileRef?,
    ): List<BadgeFileRef> = network.openMedia(request.imageKey).use { pixels ->
        network.openMedia(request.thumbnailKey).use { pixels2 ->
            val fn = request.marqueeKey
            val kind = request.kind
            val name = request.fileName
            val keepOriginal = request.keepOriginal

            // Marquee path: one file per marquee entry, sized as the entry asks
            if (fn != null) {
                // Marquee export needs a TEXT badge with keepOriginal set; anything else throws
                // IllegalStateException.
                check(kind == BadgeKind.TEXT && keepOriginal)

                network.openMedia(fn).use { marquee ->
                    val iconBytes = pixels2.file.scaleToJpeg(168)
                    // A null size copies the original unscaled, 168 reuses the shared icon bytes,
                    // 466 scales the marquee source, and any other size throws.
                    marqueeFiles(request.fileName).map { entry ->
                        val target = File(directory, entry.name)
                        val size = entry.size
                        when {
                            size == null -> pixels.file.copyTo(target)
                            size == 168 -> target.writeBytes(iconBytes)
                            else -> {
                                check(size == 466) { "Unexpected marquee JPEG size" }
                                target.writeBytes(marquee.file.scaleToJpeg(466))
                            }
                        }
                        BadgeFileRef(target, entry.name, entry.kind)
                    }
                }
            }

            // Standard path
            else {
                val ssRef = File(directory, name)

                if (keepOriginal || kind == BadgeKind.TEXT) {
                    // This switches on the enum ordinal, so reordering BadgeKind changes it.
                    // Ordinal 2 gives a main reference of 8 and a generated thumbnail of 9.
                    val thumbSize = when (kind.ordinal) {
                        2 -> 8
                        3 -> 6
                        4 -> if (keepOriginal) 10 else 14
                        else -> 4
                    }
                    if (keepOriginal) {
                        pixels.file.copyTo(ssRef)
                    } else {
                        ssRef.writeBytes(pixels.file.scaleToJpeg(466))
                    }
                    // A supplied thumbnail is used as is and does not get thumbSize + 1.
                    val thumbRef = thumbnail ?: pixels2.file.createThumbnail(directory, name, thumbSize + 1)
                    listOf(thumbRef, BadgeFileRef(ssRef, name, thumbSize))
                } else {
                    // 120px thumbnail followed by the 466px image in one file
                    val gr = FileOutputStream(ssRef)
                    // The 120px JPEG is written first and the 466px JPEG right after it, in one
                    // file.
                    gr.use {
                        gr.write(pixels2.file.scaleToJpeg(120))
                        gr.write(pixels.file.scaleToJpeg(466))
                    }
                    listOf(BadgeFileRef(ssRef, name, 3))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun File.scaleToJpeg(size: Int): ByteArray {
            val buffer = requireNotNull(CompatUtils.decodeSampledBitmap(this, 2048)) { "Unreadable image $this" }
            // Scale to exact square output dimensions
            val scaled = Bitmap.createScaledBitmap(buffer, size, size, true)
            try {
                // Encode as JPEG
                val bytes = ByteArrayOutputStream().use { byteArrayOutputStream ->
                    check(scaled.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream))
                    byteArrayOutputStream.toByteArray()
                }

                return bytes.compressBitmap(size, size)
            } finally {
                // createScaledBitmap returns the source itself when the size already matches, and
                // this check stops it from being recycled twice.
                if (scaled !== buffer) {
                    scaled.recycle()
                }
                buffer.recycle()
            }
        }

        @JvmStatic
        fun File.createThumbnail(directory: File, name: String, len: Int): BadgeFileRef {
            // "badge.png" becomes "slt_badge.jpg"; a name with no dot is kept whole.
            val rel = "slt_${name.substringBeforeLast('.')}.jpg"
            val output = File(directory, rel)
            // Generated thumbnails are always 168px square.
            output.writeBytes(scaleToJpeg(168))
            return BadgeFileRef(output, rel, len)
        }
    }
}
