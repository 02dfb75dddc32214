package unnamed

import java.net.InetAddress

/**
 * The badge's command link as the Wi-Fi file transfer uses it (TftpWriteTask): the phone's own
 * address on the network the badge reaches it by, and one command sent with its reply awaited.
 * A media transaction (MediaTransaction) is this link over Bluetooth.
 */
interface MediaCommandLink {
    /** The phone's address on the badge's network, or null while none is known. */
    val localAddress: InetAddress?

    /** Sends message and returns the badge's reply to it (its first byte is sub). */
    suspend fun sendAndReceive(message: ByteArray, sub: Int, cleanup: Boolean): ByteArray
}
