package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// The suspend blocks MediaPreviewsKt's media previews hand to produceState and LaunchedEffect.
// Each runs its body as a coroutine started on the continuation it is called with.

@Suppress("UNCHECKED_CAST")
private fun startBlock(continuation: Any?, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * MediaEntry's resolution (produceState's producer, keyed by the store revision): what the gallery
 * has for [resourceId]: its stored content; else, when that is gone, the catalog item [label]
 * names as a fallback; else a bundled catalog item of that id; else unavailable.
 */
class LoadSourceLambda(
    private val loader: AssetCacheLoader,
    private val resourceId: String,
    private val label: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(continuation) {
        (scope as StateHolder3).value = resolve()
        Unit
    }

    private suspend fun resolve(): ResourceAvailability = withContext(Dispatchers.IO) {
        val info = loader.repository.getContentInfo(resourceId)
        when {
            info != null && info.isAvailable -> ResolvedResource(resourceId, resourceId, info, false, null)
            label != null && loader.config.items[label] != null ->
                ResolvedResource(resourceId, label, loader.config.items[label], true, info?.status ?: ContentFileStatus.MISSING)
            loader.config.items[resourceId] != null ->
                ResolvedResource(resourceId, resourceId, loader.config.items[resourceId], false, null)
            else -> UnavailableResource(resourceId, info?.status ?: ContentFileStatus.MISSING)
        }
    }
}

/**
 * MediaThumbnail's format lookup (kind 11, keyed by the id): a catalog item's format is known at
 * once; a stored item's format is read from its content file.
 */
class CachedRequest(
    private val formatState: StateHolder3,
    private val loader: AssetCacheLoader,
    private val resourceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(continuation) {
        if (formatState.value == null) {
            formatState.value = withContext(Dispatchers.IO) {
                val file = loader.repository.getContentInfo(resourceId)?.file
                if (file != null && file.isFile) MediaStore2.detectFormat(file, null) else null
            }
        }
        Unit
    }
}

/**
 * MediaThumbnail's still preview: once the item's media is open (mediaInfo holds the leased file)
 * and it is shown as a picture (IMAGE stills and TEXT backgrounds; VIDEO, MOOD and MOTION play instead),
 * the picture is decoded into mediaBitmap. A file that does not decode flags previewFailed.
 */
class PreviewRequestTask(
    private val loader: AssetCacheLoader,
    private val resourceId: String,
    private val kind: BadgeKind,
    private val mediaInfo: StateHolder3,
    private val context: Context,
    private val style: BadgeStyle,
    private val mediaBitmap: StateHolder3,
    private val previewFailed: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(continuation) {
        val media = mediaInfo.value as? BitmapHolder
        if (media != null && (kind == BadgeKind.IMAGE || kind == BadgeKind.TEXT)) {
            val bitmap: Bitmap? = withContext(Dispatchers.IO) { StorageThumbnailKt.decode(media.file, StorageThumbnailKt.MAX_SIZE) }
            if (bitmap == null) {
                previewFailed.value = true
            } else {
                mediaBitmap.value = bitmap
            }
        }
        Unit
    }
}

/**
 * MediaPreview's producer (keyed by the store revision): MediaUriLoader's load, which produces the
 * URI of the item's picture; [convertedState] holds the converted copy it made, if any.
 */
class VideoFrameHolder(
    private val loader: AssetCacheLoader,
    private val resourceId: String,
    private val preferHeic: Boolean,
    private val convertedState: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(continuation) {
        MediaUriLoader(loader, resourceId, preferHeic, convertedState as MutableState<ConvertedImage?>).load(scope as ProduceStateScope<String?>)
    }
}

/**
 * VideoPlayer's first-frame watchdog, restarted when the player, item, retry count, visibility or
 * error flag changes: a visible preview whose item shows no frame within [TIMEOUT_MS] is flagged
 * as a playback error; once a frame shows, the badge action takes it as the item's frame.
 */
class FirstFrameWatchdog(
    private val visible: Boolean,
    private val player: Player,
    private val session: ProgressiveSource,
    private val badgeAction: BadgeAction?,
    private val playbackError: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(continuation) {
        if (visible && playbackError.value != true && player.currentItem() == session) {
            val shown = if (player.hasRenderedFirstFrame()) true else withTimeoutOrNull(TIMEOUT_MS) { awaitFirstFrame() }
            if (shown == null) {
                playbackError.value = true
            } else {
                badgeAction?.capture()
            }
        }
        Unit
    }

    private suspend fun awaitFirstFrame(): Boolean = suspendCancellableCoroutine { cont ->
        val events = object : Player.PlayerEvents {
            override fun onIsPlayingChanged(isPlaying: Boolean) {}

            override fun onRenderedFirstFrame() {
                player.removeListener(this)
                if (cont.isActive) cont.resume(true)
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {}

            override fun onPlayerError(error: Exception) {}
        }
        player.addListener(events)
        cont.invokeOnCancellation { player.removeListener(events) }
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
    }
}

/**
 * VideoPlayer's fade of an autoplaying preview's thumbnail (SuspendTask2 kind 21 on
 * MediaPreviewsKt's line, a separate class): the thumbnail's alpha goes from 1 to 0 over
 * [DURATION_MS] while the video starts under it; then the badge action drops the frame so the
 * thumbnail leaves, unless the action has a newer frame by then.
 */
class ThumbnailFade(
    private val animator: Animator2,
    private val badgeAction: BadgeAction,
    private val thumbnail: BadgeBitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startBlock(continuation) {
        val start = System.nanoTime()
        while (true) {
            val elapsed = (System.nanoTime() - start) / 1_000_000L
            val fraction = (elapsed.toFloat() / DURATION_MS).coerceIn(0f, 1f)
            animator.snapTo(1f - fraction)
            if (fraction >= 1f) break
            kotlinx.coroutines.delay(FRAME_MS)
        }
        if (badgeAction.bitmap.value === thumbnail) {
            badgeAction.cancel()
        }
        Unit
    }

    companion object {
        const val DURATION_MS = 300L
        const val FRAME_MS = 16L
    }
}
