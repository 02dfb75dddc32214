package unnamed

import java.nio.channels.SocketChannel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

/**
 * The packets that carry one picture to the badge: a 16-byte header (9, 0, the 24-bit payload
 * length, 12-bit height and 12-bit width) and the payload, cut into chunks of at most 1022 bytes,
 * each framed by ChunkedPacketSender with the picture's id ([target]) and the packet type
 * ([format]: 2 preview frame, 12 photo, 13 photo thumbnail). The payload is 1 to 34800 bytes and
 * each side 1 to 4095.
 */
internal suspend fun buildPacket(payload: ByteArray, width: Int, height: Int, target: Int, format: Int): List<ByteArray> {
    require(format == 2 || format == 12 || format == 13) { "Unknown camera packet type $format" }
    require(payload.isNotEmpty() && payload.size <= 34800) { "Camera payload of ${payload.size} bytes" }
    require(width in 1..4095 && height in 1..4095) { "Camera picture of ${width}x$height" }
    val whole = ByteArray(payload.size + 16)
    whole[0] = 9
    whole[2] = (payload.size and 0xff).toByte()
    whole[3] = (payload.size shr 8 and 0xff).toByte()
    whole[4] = (payload.size shr 16 and 0xff).toByte()
    whole[5] = (height and 0xff).toByte()
    whole[6] = ((height shr 8 and 0xf) or ((width and 0xf) shl 4)).toByte()
    whole[7] = (width shr 4 and 0xff).toByte()
    System.arraycopy(payload, 0, whole, 16, payload.size)
    val chunkCount = (whole.size + 1021) / 1022
    val sender = ChunkedPacketSender(chunkCount, whole, target, format.toByte())
    return flow { sender.send(this) }.toList()
}

/** Writes all bytes to the (non-blocking) channel, waiting 2 ms whenever it takes none. */
internal suspend fun SocketChannel.writeAll(bytes: ByteArray) {
    val buffer = java.nio.ByteBuffer.wrap(bytes)
    while (buffer.hasRemaining()) {
        coroutineContext.ensureActive()
        if (write(buffer) == 0) delay(2L)
    }
}
