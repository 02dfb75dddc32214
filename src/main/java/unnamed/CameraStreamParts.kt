package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref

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
typealias KeyHolder = Ref.ObjectRef<CameraTcpStreamer>

/** Kind 11: hands the controller's end (null, or the failure) on to a close listener. */
class CompletionForwarder(private val listener: ContentEventHandler, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        listener.invoke(cause)
    }
}

/**
 * Kind 0: the Wi-Fi monitor's change notice (logged). Kind 1: the streamer's frame ids on system-service streams, which go on counting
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
            if (controller.closed || holder.element !== controller.session) return@post
            (controller.delegate as? CameraViewModel)?.setPhotoState(photoState)
        }
    }
}

/**
 * The controller's watch job: the stream's start (runStartup), and again 3 s after a start failed
 * (runStartup reported it) or the stream to the badge ended (reported here once), on a new
 * streamer, until the controller closes. A failed Wi-Fi request closed the Wi-Fi monitor
 * (CameraWifiConnector): the next start asks for the badge's hotspot again on a new one.
 */
internal class ConnectionLoop(private val controller: CameraStreamController, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            if (controller.wifiMonitor.closed) controller.wifiMonitor = NetworkAddressMonitor(controller.wifiMonitor.context, StreamCallback(controller, 0))
            controller.runStartup()
            // runStartup takes a cancellation (the controller closing) as a failed start.
            scope.ensureActive()
            val streamer = controller.session
            if (controller.previewSink != null && (streamer.connected || streamer.closedSignal.isCompleted)) {
                streamer.closedSignal.await()
                controller.onConnectionLost()
            }
            streamer.close()
            streamer.worker.join()
            delay(3000L)
            controller.session = controller.createSession()
        }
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
        streamer.connectWithRetry(network, address)
    }
}

/**
 * Kind 5: the controller's close, after its watch job (the stream start) was cancelled. The
 * streamer, the Wi-Fi monitor, the badge's camera session on the link and the local camera backend
 * are closed (the backend's own close is waited for), a hotspot lease handed back is released, and
 * then the close listeners hear the end.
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
            c.cameraRepository.activeSession?.let { c.cameraRepository.disconnect(it) }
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
