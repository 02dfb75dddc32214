/*
 * Serves one file to one remote peer over TFTP-style UDP. It waits on the shared request socket
 * for a read request that names the expected file in octet mode. It then opens a second socket
 * connected to the requester and streams the file in 1024-byte data blocks, sending each block at
 * most three times until its acknowledgement arrives. After each acknowledged block it reports the
 * running byte total. Both sockets return to the pool however the function exits, and on failure
 * the file stream is closed with any close error attached as suppressed.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun TftpFileTransfer(
    timeoutMillis: Long,
    client: NetworkSocketPool,
    requestSocket: DatagramSocket,
    requestedFile: String,
    localFile: File,
    progress: ValueCallback,
) = coroutineScope {
    val end = System.nanoTime() + timeoutMillis * 1_000_000L
    // The request phase is capped at 15 seconds. For example, a 60000 ms timeout still stops
    // waiting for a request after 15 s, while a 5000 ms timeout stops at 5 s.
    val requestEnd = minOf(end, System.nanoTime() + 15_000_000_000L)
    var transferSocket: DatagramSocket? = null
    var input: FileInputStream? = null
    try {
        val requestBytes = ByteArray(1024)
        val packetIn = DatagramPacket(requestBytes, requestBytes.size)
        var requestCode = 0
        while (requestCode != 1) {
            currentCoroutineContext().ensureActive()
            if (client.closed || System.nanoTime() >= requestEnd) error("TFTP request timed out")
            // receive shrinks the packet length to the last datagram's size, so it is reset each
            // pass to avoid truncating the next request.
            packetIn.length = packetIn.data.size
            try {
                currentCoroutineContext().ensureActive()
                try {
                    requestSocket.receive(packetIn)
                } catch (e: SocketException) {
                    // A socket closed by cancellation is reported as cancellation
                    currentCoroutineContext().ensureActive()
                    throw e
                }
            } catch (e: SocketTimeoutException) {
                continue
            }
            // Only a read request (opcode bytes 0, 1) from the pool's remote address is
            // considered, and packets under 6 bytes are skipped.
            if (packetIn.address != client.remoteAddress ||
                packetIn.length < 6 ||
                requestBytes[0] != 0.toByte() ||
                requestBytes[1] != 1.toByte()
            ) continue
            requestCode = 1
            val parts = requestBytes.decodeToString(2, packetIn.length)
                .split('\u0000')
            if (parts.size < 3 || parts[0] != requestedFile || !parts[1].equals("octet", ignoreCase = true)) {
                requestCode = 0
                continue
            }
            transferSocket = client.createBoundSocket(0)
            // A connected socket only receives datagrams from the requester's address and port.
            transferSocket.connect(packetIn.address, packetIn.port)
            input = FileInputStream(localFile)
        }
        val stream = input!!
        val block = ByteArray(1024)
        val socket = transferSocket!!
        var sent = 0L
        var blockNumber = 1
        while (true) {
            currentCoroutineContext().ensureActive()
            if (System.nanoTime() >= end) error("TFTP transfer timed out")
            var read = 0
            // The block is filled completely unless the file ends, so a short block marks the last
            // one.
            while (read < block.size) {
                val count = stream.read(block, read, block.size - read)
                if (count < 0) break
                read += count
            }
            // The data header is opcode 3 followed by the block number in two big-endian bytes.
            // For example, block 258 becomes bytes 1, 2.
            val packet = byteArrayOf(0, 3, (blockNumber shr 8).toByte(), blockNumber.toByte()) + block.copyOf(read)
            var attempt = 0
            var acknowledged = false
            while (attempt < 3 && !acknowledged) {
                currentCoroutineContext().ensureActive()
                socket.send(DatagramPacket(packet, packet.size))
                val ackEnd = System.nanoTime() + 1_000_000_000L
                while (!acknowledged && System.nanoTime() < ackEnd) {
                    currentCoroutineContext().ensureActive()
                    val ack = DatagramPacket(ByteArray(516), 516)
                    try {
                        currentCoroutineContext().ensureActive()
                        try {
                            socket.receive(ack)
                        } catch (e: SocketException) {
                            currentCoroutineContext().ensureActive()
                            throw e
                        }
                    } catch (e: SocketTimeoutException) {
                        // A receive timeout resends the block right away
                        break
                    }
                    // Opcode 5 is an error packet, and it aborts the transfer immediately.
                    if (ack.length >= 4 && ack.data[0] == 0.toByte() && ack.data[1] == 5.toByte()) {
                        error("Device rejected TFTP file")
                    }
                    if (ack.length == 4 && ack.data[0] == 0.toByte() && ack.data[1] == 4.toByte()) {
                        // Bytes 0x01 0x02 give block 258. An acknowledgement for any other block
                        // leaves the loop waiting.
                        val ackedBlock = ((ack.data[2].toInt() and 0xff) shl 8) or (ack.data[3].toInt() and 0xff)
                        acknowledged = ackedBlock == blockNumber
                    }
                }
                attempt++
            }
            if (!acknowledged) error("TFTP ACK timed out")
            sent += read
            progress(sent)
            // A file that is an exact multiple of 1024 bytes ends with an empty block, which must
            // also be acknowledged.
            if (read < block.size) break
            // The block number wraps from 65535 to 0.
            blockNumber = (blockNumber + 1) and 0xffff
        }
        stream.close()
    } catch (throwable: Throwable) {
        val closeFailure = runCatching { input?.close() }.exceptionOrNull()
        if (closeFailure != null) throwable.addSuppressed(closeFailure)
        throw throwable
    } finally {
        try {
            transferSocket?.let(client::releaseSocket)
        } finally {
            client.releaseSocket(requestSocket)
        }
    }
}
