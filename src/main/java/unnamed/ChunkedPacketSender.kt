package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.FlowCollector

internal class ChunkedPacketSender(
    private val chunkCount: Int,
    private val payload: ByteArray,
    private val deviceId: Int,
    private val type: Byte,
) {
    /** The form CommonUtils.buildPacket builds it in: the type as an int, and no continuation yet. */
    constructor(chunkCount: Int, payload: ByteArray, deviceId: Int, type: Int, completion: Any?) :
        this(chunkCount, payload, deviceId, type.toByte())

    suspend fun send(sink: FlowCollector<ByteArray>) {
        // Split the payload into chunks of at most 1022 bytes.
        val order = ByteOrder.LITTLE_ENDIAN

        // chunkCount must equal ceil(payload.size / 1022). Too high a count makes length negative
        // and throws. For example, 3000 bytes gives 3 chunks of 1022, 1022 and 956.
        for (index in 0 until chunkCount) {
            val offset = index * 1022
            val length = minOf(1022, payload.size - offset)
            // An 8-byte header of four shorts, each truncated to 16 bits. The largest body is 1030
            // bytes, and the whole packet is at most 1036.
            val bytes = ByteBuffer.allocate(length + 8)
                .order(order)
                .putShort(deviceId.toShort())
                .putShort(chunkCount.toShort())
                .putShort(index.toShort())
                .putShort(length.toShort())
                .put(payload, offset, length)
                .array()

            // Frame: three header bytes, the type, the little-endian body length, then the body.
            val packet = ByteBuffer.allocate(bytes.size + 6)
                .order(order)
                .put(72)
                .put(77)
                .put(-95)
                .put(type)
                .putShort(bytes.size.toShort())
                .put(bytes)
                .array()

            sink.emit(packet)
        }
    }
}
