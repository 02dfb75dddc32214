package unnamed

import android.graphics.BitmapFactory
import java.nio.channels.SocketChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A send the camera streamer runs under a time limit: either a photo's 72x72 thumbnail (type 13,
 * with the photo's id) or the newest preview frame (type 2), cut into packets and written to the
 * badge's socket.
 */
class ChunkSendCoroutine private constructor(
    private val streamer: CameraTcpStreamer,
    private val channel: SocketChannel,
    private val thumbnail: ByteArray?,
    private val frameId: Int,
    private val frame: CachedFrame?,
) : suspend (CoroutineScope) -> Unit {

    /** The thumbnail of photo [frameId]. */
    constructor(
        thumbnail: ByteArray,
        frameId: Int,
        streamer: CameraTcpStreamer,
        channel: SocketChannel,
        completion: Continuation<Any?>?,
    ) : this(streamer, channel, thumbnail, frameId, null)

    /** A preview frame. */
    constructor(
        streamer: CameraTcpStreamer,
        frame: CachedFrame,
        channel: SocketChannel,
        completion: Continuation<Any?>?,
    ) : this(streamer, channel, null, 0, frame)

    override suspend fun invoke(scope: CoroutineScope) {
        if (frame != null) {
            streamer.sendFrameChunks(frame, channel)
        } else if (thumbnail != null) {
            streamer.sendPayloadChunks(thumbnail, frameId, channel)
        }
    }
}

/**
 * Writes a whole photo (type 12) with its id to the badge's socket. The picture size is the
 * frame's own, or read from the JPEG when the frame does not give one.
 */
class SocketChunkWriter(
    private val frame: FrameData,
    private val frameId: Int,
    private val streamer: CameraTcpStreamer,
    private val channel: SocketChannel,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var width = frame.width
        var height = frame.height
        if (width <= 0 || height <= 0) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(frame.bytes, 0, frame.bytes.size, bounds)
            width = bounds.outWidth
            height = bounds.outHeight
        }
        buildPacket(frame.bytes, width, height, frameId and 0xFFFF, 12).forEach { chunk ->
            channel.writeAll(chunk)
        }
    }
}
