/*
 * Runs one of two jobs on a socket channel, chosen by kind: code 0 hands the channel to the
 * streamer's connectAndStream, and any other code reads and discards incoming bytes until the
 * coroutine is cancelled or the peer closes the stream.
 */
package unnamed

import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class CameraStreamReader(
    private val source: CameraTcpStreamer,
    private val channel: SocketChannel,
    private val kind: Byte,
) {

    suspend fun read() {
        when (kind.toInt()) {
            0 -> source.connectAndStream(channel)
            else -> readLoop()
        }
    }

    private suspend fun readLoop() {
        Selector.open().use { selector ->
            channel.register(selector, SelectionKey.OP_READ)
            val buffer = ByteBuffer.allocate(1024)
            while (currentCoroutineContext().isActive) {
                // The 250 ms timeout makes the loop recheck cancellation at least that often, even
                // when no data arrives.
                val ready = selector.select(250)
                if (ready <= 0) continue
                // Clearing the selected keys lets the next select report the channel again.
                selector.selectedKeys().clear()
                // Read data is thrown away, and each read takes at most 1024 bytes.
                buffer.clear()
                // A negative count means the peer closed its end, which is surfaced as
                // EOFException.
                if (channel.read(buffer) < 0) {
                    throw EOFException("Accessory closed camera stream")
                }
            }
        }
    }
}
