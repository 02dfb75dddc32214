package unnamed

import android.content.Context
import android.util.Log
import com.actions.ibluz.factory.IBluzIO
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32

/**
 * The OTA engine: sends one firmware image to the badge over the vendor SDK's byte stream (IBluzIO,
 * which the SDK cuts into GATT writes of the link's MTU and fills from the badge's notifications).
 *
 * Firmware file: an 8-byte tag at 0; at [LABEL_FIELDS] two little-endian u32 fields, the offset
 * and length of the label, a text holding `<version_code>` and `<board_name>` tags. A file without
 * such a label has version "-1" and is refused by the caller.
 *
 * Frames to the badge: type (u8), payload length (u16), payload, all big-endian.
 *  - START: image length (u32), CRC-32 of the image (u32), version code (UTF-8).
 *  - DATA: offset (u32), then at most the block size the badge granted of image bytes.
 *  - END: CRC-32 of the image (u32).
 * The badge answers each frame with 6 bytes: type | 0x80, status (0 = accepted), a u32 value:
 * for START the largest DATA block it takes, for DATA the next offset it expects (a resend is
 * asked for by an offset behind the one sent), for END the image length it verified. One frame is
 * outstanding at a time; an accepted END means the badge restarts into the new image.
 */
class FileHolder(private val context: Context, private val io: IBluzIO) {

    /** Told of the transfer; set before start(). */
    @Volatile
    var listener: OtaListener? = null

    private var image: ByteArray? = null
    private var label: String? = null
    private var worker: Thread? = null

    @Volatile
    private var released = false

    /** Reads the firmware file; false when it is missing, too short, too large or unreadable. */
    fun open(path: String): Boolean {
        val file = File(path)
        if (!file.isFile || file.length() < MIN_FILE || file.length() > MAX_IMAGE) {
            Log.w(TAG, "firmware file unusable: $path (${file.length()} bytes)")
            return false
        }
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            Log.w(TAG, "firmware file unreadable: $path", e)
            return false
        }
        image = bytes
        label = readVersionCode(bytes)
        return true
    }

    /** The version code in the file's label, "-1" when it has none, null before open(). */
    fun version(): String? = label

    /** Starts sending the opened image on a worker thread; results reach listener. */
    @Synchronized
    fun start() {
        val bytes = checkNotNull(image) { "No firmware file open" }
        check(worker == null) { "OTA transfer already started" }
        check(!released) { "OTA engine released" }
        val version = label ?: "-1"
        worker = Thread({ transfer(bytes, version) }, "badge-ota").apply {
            isDaemon = true
            start()
        }
    }

    /** Stops a running transfer (its blocked read is interrupted) and drops the image. */
    @Synchronized
    fun release() {
        released = true
        worker?.interrupt()
        worker = null
        image = null
    }

    private fun transfer(bytes: ByteArray, version: String) {
        try {
            val crc = CRC32().apply { update(bytes) }.value.toInt()
            val versionBytes = version.toByteArray(Charsets.UTF_8)
            val start = ByteBuffer.allocate(8 + versionBytes.size).putInt(bytes.size).putInt(crc).put(versionBytes)
            val blockSize = exchange(TYPE_START, start.array())
            if (blockSize <= 0) throw IOException("Badge granted no block size")
            val block = minOf(blockSize, MAX_BLOCK)
            listener?.onStarted(bytes.size, block)

            var offset = 0
            var resends = 0
            while (offset < bytes.size) {
                val length = minOf(block, bytes.size - offset)
                val frame = ByteBuffer.allocate(4 + length).putInt(offset).put(bytes, offset, length)
                val next = exchange(TYPE_DATA, frame.array())
                if (next < 0 || next > bytes.size || next > offset + length) {
                    throw IOException("Badge acknowledged offset $next after block at $offset")
                }
                // An acknowledgement behind the block sent asks for a resend from there.
                if (next < offset + length) {
                    if (++resends > MAX_RESENDS) throw IOException("Too many resends at offset $next")
                } else {
                    resends = 0
                }
                offset = next
                listener?.onProgress(offset, bytes.size)
            }

            val verified = exchange(TYPE_END, ByteBuffer.allocate(4).putInt(crc).array())
            if (verified != bytes.size) throw IOException("Badge verified $verified of ${bytes.size} bytes")
            listener?.onCompleted()
        } catch (e: InterruptedException) {
            // release() stops the transfer; the caller has already given up on it.
            Log.i(TAG, "OTA transfer interrupted")
        } catch (e: Exception) {
            if (!released) listener?.onFailed(e)
        }
    }

    /** Sends one frame and returns the value of the badge's answer; a refusal throws. */
    private fun exchange(type: Int, payload: ByteArray): Int {
        if (released) throw InterruptedException()
        val frame = ByteBuffer.allocate(3 + payload.size)
            .put(type.toByte()).putShort(payload.size.toShort()).put(payload)
        io.write(frame.array())
        val answer = ByteArray(REPLY_SIZE)
        io.read(answer, 0, REPLY_SIZE)
        val reply = ByteBuffer.wrap(answer)
        val replyType = reply.get().toInt() and 0xFF
        val status = reply.get().toInt() and 0xFF
        val value = reply.getInt()
        if (replyType != (type or 0x80)) throw IOException("Unexpected badge reply 0x${Integer.toHexString(replyType)} to frame $type")
        if (status != 0) throw IOException("Badge refused frame $type with status $status")
        return value
    }

    companion object {
        private const val TAG = "FileHolder"
        const val TYPE_START = 0x01
        const val TYPE_DATA = 0x02
        const val TYPE_END = 0x03
        const val REPLY_SIZE = 6
        /** The largest DATA block sent, whatever the badge grants; a frame length is a u16. */
        const val MAX_BLOCK = 4096
        private const val MAX_RESENDS = 8
        /** Where the label's offset and length stand in the file. */
        const val LABEL_FIELDS = 48
        private const val MIN_FILE = LABEL_FIELDS + 8L
        private const val MAX_IMAGE = 16L * 1024 * 1024
        private const val MAX_LABEL = 1024 * 1024

        /** The label's version code, or "-1" when the label is out of the file or lacks either tag. */
        @JvmStatic
        fun readVersionCode(bytes: ByteArray): String {
            val fields = ByteBuffer.wrap(bytes, LABEL_FIELDS, 8).order(ByteOrder.LITTLE_ENDIAN)
            val offset = fields.getInt().toLong() and 0xFFFFFFFFL
            val length = fields.getInt().toLong() and 0xFFFFFFFFL
            if (length <= 0 || length > MAX_LABEL || offset > bytes.size - length) return "-1"
            val text = String(bytes, offset.toInt(), length.toInt(), Charsets.UTF_8)
            val version = tag(text, "version_code")
            val board = tag(text, "board_name")
            return if (version == null || board == null) "-1" else version
        }

        private fun tag(text: String, name: String): String? {
            val open = text.indexOf("<$name>")
            if (open < 0) return null
            val from = open + name.length + 2
            val close = text.indexOf("</$name>", from)
            if (close < 0) return null
            return text.substring(from, close).trim().takeIf { it.isNotEmpty() }
        }
    }
}
