package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

// The parts CameraStreamController is built from and builds: its constructor's opaque inputs, and
// the callbacks and coroutine blocks it hands its TCP streamer, its Wi-Fi monitor and its scope.

/** What the session factory names the stream's transport; the controller only keeps it. */
typealias CameraTransport = Any

/** The factory the stream session was made by; the controller only keeps it. */
typealias SessionFactory = Any

/** The opener's session callbacks: told whether the stream reaches the badge. */
typealias SessionCallbacks = SyncOptions

/** Builds the local camera backend (a StreamSink) from the callbacks it reports through. */
typealias ScopeFactory = (CameraUiCallback) -> Any

/** The streamer a callback was made for, filled in once the streamer exists. */
class KeyHolder {
    @Volatile var value: CameraTcpStreamer? = null
}

/** Kind 11: hands the controller's end (null, or the failure) on to a close listener. */
class CompletionForwarder(private val listener: ContentEventHandler, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        listener.invoke(cause)
    }
}

/**
 * Kind 0: the Wi-Fi monitor's change notice (logged; the connection loop checks the network on
 * each attempt). Kind 1: the streamer's frame ids on system-service streams, which go on counting
 * across reconnects (16 bits, wrapping).
 */
internal class StreamCallback<T>(private val controller: CameraStreamController, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        if (kind == 0) {
            controller.log("Wi-Fi network changed")
            return Unit as T
        }
        val id = controller.pendingCount and 0xFFFF
        controller.pendingCount += 1
        return id as T
    }
}

/**
 * Kind 15: the streamer's state (a StreamState, or its send tracker's SendState) while it is the
 * controller's current one: the local camera shows it as the photo's send state.
 */
internal class WifiStateListener(
    private val controller: CameraStreamController,
    private val holder: KeyHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any) -> Unit {
    private val main = Handler(Looper.getMainLooper())

    override fun invoke(state: Any) {
        val name = (state as? Enum<*>)?.name ?: return
        val photoState = PhotoSendState.entries.firstOrNull { it.name == name } ?: PhotoSendState.IDLE
        main.post {
            if (controller.closed || holder.value !== controller.session) return@post
            (controller.delegate as? CameraViewModel)?.setPhotoState(photoState)
        }
    }
}

/** Kind 26: the current streamer failed; the controller logs why (its loop reconnects). */
internal class ErrorReportHandler(
    private val controller: CameraStreamController,
    private val holder: KeyHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        if (holder.value === controller.session) {
            controller.log("Camera TCP disconnected: " + (error.message ?: error.javaClass.simpleName))
        }
    }
}

/**
 * ActionHandler kind 0 of the controller: the streamer wrote its first whole frame. The stream has
 * started (the camera screen no longer finishes on Home) and a later drop is reported once.
 */
internal class StreamReadyAction(private val controller: CameraStreamController, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    private val main = Handler(Looper.getMainLooper())

    override fun invoke() {
        main.post {
            if (controller.closed) return@post
            controller.started = true
            controller.wifiRetryPending = true
            controller.onSessionReady(true)
        }
    }
}

/**
 * The controller's connection loop (its watch job). A system-service stream waits for a ready
 * hotspot lease and the Wi-Fi network, then streams over it (connectOverWifi). Any other stream
 * connects to the badge's camera port straight away: at the configured badge host, else at the
 * Wi-Fi gateway; each attempt gets a new streamer and a failed one is retried after 3 s.
 */
internal class ConnectionLoop(private val controller: CameraStreamController, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = controller
        if (c.isSystemService) {
            while (coroutineContext.isActive) {
                val lease = c.lease?.takeIf { c.cameraRepository.isReady(it) } ?: acquireLease()
                val network = c.cameraRepository.wifi.network.network
                if (lease == null || network == null) {
                    delay(1000L)
                    continue
                }
                c.lease = lease
                // A stream not yet up reports its first failed attempt, as a dropped one does.
                if (!c.started) c.wifiRetryPending = true
                c.connectOverWifi(network, lease)
            }
            return
        }
        val context = c.wifiMonitor.context
        while (true) {
            val streamer = c.createSession()
            // The streamer made with the controller never connected; it is closed when replaced.
            val previous = c.session
            c.session = streamer
            if (!previous.connected) previous.close()
            var failure: Throwable?
            try {
                val host = BadgeAddress.host(context)
                val network = if (host == null) c.cameraRepository.wifi.network.network else null
                val address = host ?: network?.let { c.wifiMonitor.getGatewayOrLocalAddress(it, true) }
                    ?: throw IllegalStateException("No badge address: Wi-Fi is not connected")
                withContext(Dispatchers.IO) { streamer.connect(network, address, BadgeAddress.cameraPort(context)) }
                c.log("Camera TCP connected to $address")
                failure = streamer.closedSignal.await()
            } catch (exception: Exception) {
                coroutineContext.ensureActive()
                failure = exception
            }
            streamer.close()
            streamer.worker.join()
            if (c.wifiRetryPending) {
                c.wifiRetryPending = false
                c.onSessionReady(false)
            }
            c.log("Camera stream ended (" + (failure?.message ?: "closed") + "); retrying in 3s")
            delay(3000L)
        }
    }

    /** A lease on the current hotspot session, taken while its SSID and network are current. */
    private fun acquireLease(): SessionLease? {
        val repository = controller.cameraRepository
        val session = controller.currentSession ?: return null
        val networkId = repository.networkId ?: return null
        if (!session.active || repository.wifi.currentSsid() != session.ssid || repository.wifi.network.id != networkId) return null
        val lease = SessionLease(session.ssid, networkId, session, ++repository.leaseCounter, controller)
        repository.activeLease = lease
        return lease
    }
}

/** Connects a streamer to the badge at address on network (on the IO dispatcher it runs on). */
internal class StreamConnectTask(
    private val streamer: CameraTcpStreamer,
    private val network: android.net.Network,
    private val address: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        streamer.connect(network, address, BadgeAddress.cameraPort(null))
    }
}

/**
 * Kind 5: the controller's close, after its connection loop was cancelled. The streamer, the Wi-Fi
 * monitor and the local camera backend are closed (the backend's own close is waited for), a
 * hotspot lease handed back is released, and then the close listeners hear the end.
 */
internal class FinishTask(
    private val controller: CameraStreamController,
    private val lease: SessionLease?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = controller
        var failure: Throwable? = null
        try {
            c.watchJob.join()
            val streamer = c.session
            streamer.close()
            streamer.worker.join()
            c.wifiMonitor.close()
            val delegate = c.delegate
            if (delegate != null) {
                val closed = kotlinx.coroutines.CompletableDeferred<Unit>()
                delegate.onEvent(ContentEventHandler { closed.complete(Unit); Unit })
                closed.await()
            }
        } catch (e: Exception) {
            failure = e
        } finally {
            if (lease != null) c.cameraRepository.release(lease)
            c.closedSignal.complete(failure)
        }
    }
}
