package unnamed

import com.oblarel.badge.MainActivity
import com.oblarel.badge.ui.home.MorePlayChange
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The home screen's badge requests (the main screen's requestMorePlay and requestFillLight, which
 * SuspendReference calls). Each applies only to the badge session the screen showed: the badge at
 * address, connected and ready, with the operation id of that session; otherwise it sends nothing
 * and returns false. The commands follow ProtocolUtils' packets, one in flight at a time:
 * - more play installs a play (MorePlayChange) with the plays command (0x3a, the one
 *   DeviceLinkSession.readDevicePlays reads with direction 0x01 and readMorePlay runs) in direction
 *   0x00 with the play's id; the result is the badge's new state (AppStoreState) from its reply,
 *   or false;
 * - fill light (Pro badges only): see requestFillLight.
 */
object HomeRequests {
    const val COMMAND_PLAYS = 0x3a
    const val COMMAND_FILL_LIGHT = 0x3c

    @JvmStatic
    suspend fun requestMorePlay(activity: MainActivity, address: String, operation: Long, change: MorePlayChange): Any {
        // Direction 0x00 (install), the play's id, and zeros: the same 14 bytes the read sends.
        val payload = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN).put(0x00.toByte()).putInt(change.id).array()
        val reply = send(activity, address, operation, COMMAND_PLAYS, payload, 0x00.toByte()) ?: return false
        if (reply.failed || reply.payload.size < 17) return false
        val buffer = ByteBuffer.wrap(reply.payload).order(ByteOrder.LITTLE_ENDIAN)
        return AppStoreState(buffer.getInt(1), buffer.getInt(9))
    }

    /** The more-play page's read of the badge's state (readDevicePlays), put in into: an AppStoreState, or false when not read. */
    @JvmStatic
    suspend fun readMorePlay(activity: MainActivity, address: String, operation: Long, into: StateHolder3) {
        into.setValue(onBadge(activity, address, operation) { link, snapshot, stillValid -> link.readDevicePlays(snapshot, stillValid) } ?: false)
    }

    /**
     * The fill light of the session's badge: the first commit's ReadSessionLambda (fillLightCommand)
     * sets [level] (0 off .. 4) when one is given and reads the badge's level back; the result is that
     * level, or false when the request does not apply or the badge did not take it.
     */
    @JvmStatic
    suspend fun requestFillLight(activity: MainActivity, address: String, operation: Long, level: Int?): Any {
        val repository = activity.viewModel ?: return false
        val task = PlaybackStartTask(activity, repository.normalize(address), operation) { viewModel, snapshot, _ ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                ReadSessionLambda(level, null).invoke(viewModel, snapshot, Action { viewModel.state == snapshot }, continuation)
            }
        }
        return try {
            coroutineScope { task(this) } ?: false
        } catch (e: IllegalStateException) {
            false
        }
    }

    /**
     * Sends one command to the session's badge on the badge channel (PlaybackStartTask's checked
     * start) and returns its reply; null when it does not apply (another session, or the channel
     * taken) or no reply came.
     */
    private suspend fun send(activity: MainActivity, address: String, operation: Long, command: Int, payload: ByteArray, expectStatus: Byte?): ReadResult? =
        onBadge(activity, address, operation) { link, snapshot, stillValid ->
            link.sendCommand(snapshot, ProtocolUtils.buildPacket(command, true, payload), expectStatus, stillValid)
        } as ReadResult?

    /** Runs block on the session's badge link, one at a time (PlaybackStartTask's checked start); null when it does not apply or failed. */
    private suspend fun onBadge(activity: MainActivity, address: String, operation: Long,
            block: suspend (DeviceLinkSession, BindingSnapshot, Action) -> Any?): Any? {
        val repository = activity.viewModel ?: return null
        val task = PlaybackStartTask(activity, repository.normalize(address), operation) { viewModel, snapshot, _ ->
            val link = viewModel.deviceLink
            link.commandLock.withLock { block(link, snapshot, Action { viewModel.state == snapshot }) }
        }
        return try {
            coroutineScope { task(this) }
        } catch (e: IllegalStateException) {
            null
        }
    }
}
