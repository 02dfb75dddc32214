package unnamed

import java.nio.channels.SocketChannel

internal suspend fun CameraTcpStreamer.sendPayloadChunks(payload: ByteArray, imageType: Int, channel: SocketChannel) {
    buildPacket(payload, 72, 72, imageType, 13).forEach { chunk ->
        channel.writeAll(chunk)
    }
}

/**
 * The id sent keeps only its low 16 bits, so 70000 goes out as 4464. The counter advances only
 * without a provider.
 */
internal suspend fun CameraTcpStreamer.sendFrameChunks(frame: CachedFrame, channel: SocketChannel) {
    // An installed provider supplies the frame id; otherwise the local counter is used.
    val frameId = eventSink?.invoke() ?: frameCounter++
    val packet = buildPacket(frame.data, frame.width, frame.height, frameId and 0xFFFF, 2)
    packet.forEach { chunk ->
        channel.writeAll(chunk)
    }
}
