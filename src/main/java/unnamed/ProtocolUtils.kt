package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * The badge's GATT command packets, written to GattClient.WRITE_CHAR_UUID and answered on the
 * notify characteristic: [0] command, [1] flags (bit 0: a reply is wanted; in a reply, nonzero
 * means the command failed), [2..3] payload length (little endian), then the payload.
 */
object ProtocolUtils {
    /** The Device Information service the badge's name, model and version strings are read from. */
    @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")

    @JvmField val MODEL_NUMBER_UUID: UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
    @JvmField val SERIAL_NUMBER_UUID: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
    @JvmField val FIRMWARE_REVISION_UUID: UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")

    @JvmStatic
    fun buildPacket(command: Int, expectReply: Boolean, payload: ByteArray): ByteArray {
        require(command in 0..255)
        require(payload.size <= 0xFFFF)
        return ByteBuffer.allocate(payload.size + 4)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(command.toByte())
            .put(if (expectReply) 1 else 0)
            .putShort(payload.size.toShort())
            .put(payload)
            .array()
    }

    /** A command packet (ResumableBlock's form): [command] with [payload] (none when null), wanting a reply. */
    @JvmStatic
    fun buildCommand(payload: ByteArray?, command: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): ByteArray =
        buildPacket(command, true, payload ?: ByteArray(0))

    /** The list a reply carries: each payload byte an entry (unsigned); null when the badge reported failure. */
    @JvmStatic
    fun parseList(reply: ReadResult): List<Int>? =
        if (reply.failed) null else reply.payload.map { it.toInt() and 0xFF }

    /** A reply packet, or null when the bytes are not one (too short or a wrong length). */
    @JvmStatic
    fun parseReply(bytes: ByteArray): ReadResult? {
        if (bytes.size < 4) return null
        val length = (bytes[2].toInt() and 0xFF) or ((bytes[3].toInt() and 0xFF) shl 8)
        if (bytes.size != length + 4) return null
        return ReadResult(bytes[0].toInt() and 0xFF, bytes[1].toInt() != 0, bytes.copyOfRange(4, bytes.size))
    }

    /** The reply to command, or null when the bytes are another command's or no reply. */
    @JvmStatic
    fun parseFrame(bytes: ByteArray, command: Int): ReadResult? =
        parseReply(bytes)?.takeIf { it.command == command }

    /** A GATT string value: UTF-8 up to the first zero byte, trimmed; null when empty. */
    @JvmStatic
    fun decodeString(bytes: ByteArray): String? {
        val end = bytes.indexOf(0.toByte()).let { if (it < 0) bytes.size else it }
        return String(bytes, 0, end, Charsets.UTF_8).trim().takeIf { it.isNotEmpty() }
    }
}

/** A reply to a command, under the name ResumableBlock reads it. */
typealias CommandResponse = ReadResult

/** A reply from the badge: its command, whether the badge reported failure, and the payload. */
class ReadResult(
    @JvmField val command: Int,
    @JvmField val failed: Boolean,
    @JvmField val payload: ByteArray,
)

/**
 * The one command DeviceLinkSession has in flight: the reply to command (and, when expectStatus is
 * set, whose first payload byte equals it) completes result.
 */
class Pending(
    @JvmField val device: BindingSnapshot,
    @JvmField val command: Int,
    @JvmField val expectStatus: Byte?,
    @JvmField val result: kotlinx.coroutines.CompletableDeferred<ReadResult>,
) {
    fun matches(reply: ReadResult): Boolean =
        reply.command == command && (expectStatus == null || reply.payload.firstOrNull() == expectStatus)
}

/** Posted on the repository's handler when a device sync ends: tells the repository the outcome. */
class SyncResultTask(
    private val device: BindingSnapshot,
    private val transport: AppRepository,
    private val success: Boolean,
) : Runnable {
    override fun run() {
        transport.onDeviceSynced(device, success)
    }
}
