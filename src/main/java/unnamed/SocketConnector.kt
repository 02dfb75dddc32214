/*
 * Connects the streamer to a host through a non-blocking socket channel bound to the given
 * network, allowing 3000 ms per connect step and pausing 300 ms between tries. On success it marks
 * the streamer connected and starts two readers on the same channel.
 */
package unnamed

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import java.nio.channels.SocketChannel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

suspend fun CameraTcpStreamer.connectWithRetry(network: Network, host: String) {
    check(!closed)
    val bigBuf = eventSink != null
    // With a sink attached only a single attempt is made
    val maxAttempts = if (bigBuf) 1 else 3
    var last: Exception? = null
    repeat(maxAttempts) { attempt ->
        val ch = SocketChannel.open().also { channel = it }
        // The timeout catch must come before the CancellationException catch, since a timeout is a
        // subtype of it; otherwise a timeout would be rethrown instead of counting as a failed
        // try.
        try {
            currentCoroutineContext().ensureActive()
            check(!closed)
            network.bindSocket(ch.socket())
            ch.socket().tcpNoDelay = true
            ch.socket().setSendBufferSize(if (bigBuf) 32 * 1024 else 16 * 1024)
            if (bigBuf) ch.socket().setReceiveBufferSize(32 * 1024)
            ch.configureBlocking(false)
            withTimeout(3000, SuspendLambdaTask(ch, host, null, 13.toByte()) as suspend CoroutineScope.() -> Any?)
            // Checked again after the suspending connect step, so a close that happens during it
            // fails this try.
            check(!closed)
            connected = true
            scope.launch { runGuarded { CameraStreamReader(this@connectWithRetry, ch, 1).read() } }
            scope.launch { runGuarded { CameraStreamReader(this@connectWithRetry, ch, 0).read() } }
            return
        } catch (e: TimeoutCancellationException) { last = e }
        catch (e: CancellationException) { ch.close(); throw e }
        catch (e: Exception) { last = e }
        ch.close()
        if (attempt + 1 < maxAttempts) delay(300) }
    throw last ?: IllegalStateException("Camera TCP connection failed")
}
