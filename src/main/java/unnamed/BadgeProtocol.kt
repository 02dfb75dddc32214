package unnamed

/**
 * The badge's 16-byte command frame: [0]=2, [1]=command, [2]=sub-command, [3..14]=payload (zero
 * padded), [15]=low byte of the sum of bytes 0..14.
 */
object BadgeProtocol {
    @JvmStatic
    fun buildFrame(payload: ByteArray?, command: Int, subCommand: Int): ByteArray {
        require(command in 0..255)
        require(subCommand in 0..255)
        val data = payload ?: ByteArray(0)
        require(data.size <= 12)
        val frame = ByteArray(16)
        frame[0] = 2
        frame[1] = command.toByte()
        frame[2] = subCommand.toByte()
        data.copyInto(frame, 3)
        var sum = 0
        for (index in 0 until 15) sum += frame[index].toInt() and 0xFF
        frame[15] = sum.toByte()
        return frame
    }
}
