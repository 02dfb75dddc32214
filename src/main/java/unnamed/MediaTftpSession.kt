package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * One file sent to the badge over its Wi-Fi link, run as the block of NetworkSocketPool.sendFile:
 * the phone opens its TFTP request socket (port 6969) on the pool's network, asks the badge (task,
 * over its command link) to read fileName from the phone's address and that port, and serves the
 * file when the badge's read request arrives. Progress (bytes sent) goes to progress.
 */
class MediaTftpSession(
    private val file: File,
    private val task: TftpWriteTask,
    private val pool: NetworkSocketPool,
    private val fileName: String,
    private val progress: ValueCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        transfer(scope)
        return Unit
    }

    suspend fun transfer(scope: CoroutineScope) {
        // The socket is bound to TFTP_PORT off the main thread (DeviceTaskLambda kind 6).
        @Suppress("UNCHECKED_CAST")
        val requestSocket = withContext(Dispatchers.IO, DeviceTaskLambda(pool, null, 6.toByte()) as suspend CoroutineScope.() -> java.net.DatagramSocket)
        // Serving starts before the badge is asked, so an early read request is not missed. It
        // releases the request socket when it ends.
        val serving = scope.async(Dispatchers.IO) {
            TftpFileTransfer(timeoutMillis(file.length()), pool, requestSocket, fileName, file, progress)
        }
        try {
            task(requestSocket.localPort)
        } catch (e: Throwable) {
            serving.cancel()
            pool.releaseSocket(requestSocket)
            throw e
        }
        serving.await()
    }

    companion object {
        /** The phone's TFTP request port, which the badge is told. */
        const val TFTP_PORT = 6969

        /** One minute, plus one more second for every 10 KB of the file. */
        fun timeoutMillis(size: Long): Long = 60_000L + size / 10L
    }
}
