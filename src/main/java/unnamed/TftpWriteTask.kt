/*
 * Sends a TFTP write request for one file over the media link. After a short pause it validates
 * the local IPv4 address, name and size, then packs them into a little-endian request and frames
 * it. The reply's status byte becomes a return or an exception.
 */
package unnamed

import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.delay

class TftpWriteTask(private val session: MediaCommandLink, request: BadgeFileRef, fileSize: Long) {

    private val fileSize: Long = fileSize
    private val request: BadgeFileRef = request

    /**
     * Only the low 16 bits of setup reach the device, because it is written as a short.
     */
    suspend operator fun invoke(setup: Int): Unit {
        delay(600)
        val desiredLength: InetAddress = this.session.localAddress
            ?: throw IllegalArgumentException("Required value was null.")
        val decodedName: ByteArray = desiredLength.address
        val fileIndex: Int = this.request.fileIndex
        val content: String = this.request.fileName
        val wrapText: ByteArray = content.toByteArray()
        if (decodedName.size != 4) {
            throw IllegalArgumentException("Failed requirement.")
        }
        // The name's byte length must be 1 to 255 so that it fits the single length byte.
        if (1 > wrapText.size || wrapText.size >= 256) {
            throw IllegalArgumentException("Failed requirement.")
        }
        // The size must be 1 to 2^31 - 1 so that toInt keeps it positive.
        if (1 > this.fileSize || this.fileSize >= 2147483648L) {
            throw IllegalArgumentException("Failed requirement.")
        }
        // 文件名中不允许出现路径分隔符和空字符
        for (index in content.indices) {
            val ch: Char = content[index]
            if (ch == '/' || ch == '\\' || ch == '\u0000') {
                throw IllegalArgumentException("Failed requirement.")
            }
        }
        // 组装请求包（小端序）：命令 10、文件序号、地址、setup、文件大小、文件名长度、文件名
        val packet: ByteArray = ByteBuffer.allocate(wrapText.size + 13).order(ByteOrder.LITTLE_ENDIAN).put(10.toByte()).put(fileIndex.toByte()).put(decodedName).putShort(setup.toShort()).putInt(this.fileSize.toInt()).put(wrapText.size.toByte()).put(wrapText).array()
        val command: ByteArray = ByteUtils.buildFrame(packet, 57)
        val response: ByteArray = session.sendAndReceive(command, 10, false)
        // 应答的第 2 个字节为状态：0 成功，1 设备存储已满
        val dataAndHeaders: Byte? = response.getOrNull(1)
        // Masking makes the status unsigned. A reply shorter than two bytes, or any status other
        // than 0 or 1, ends in the rejection below.
        val unsignedByte: Int? = if (dataAndHeaders != null) dataAndHeaders.toInt() and 255 else null
        if (unsignedByte != null) {
            if (unsignedByte == 0) {
                return
            }
            if (unsignedByte == 1) {
                throw DeviceStorageFullException("Device storage full")
            }
        }
        throw IllegalStateException("Device rejected TFTP request")
    }
}
