package unnamed

import android.net.Network
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// What the camera stream's free-standing steps in CameraStreamCoroutine.kt (runStartup,
// processLocked, showItem, startSession, runKeepingSession) work on, with the members they call.
// No part of the app builds them yet.

/**
 * A camera stream being started (runStartup): the bound badge is reached over GATT, its Wi-Fi
 * joined, then either the phone's system camera takes over or the local camera streams over TCP.
 */
interface CameraStreamStarter {
    val usesSystemCamera: Boolean
    val brand: Brand
    val deviceType: DeviceType
    /** Completes once the system camera is initialized (waited for only when it is used). */
    val systemCameraReady: Deferred<*>
    val bleClient: Link
    val wifiConnector: WifiRequester
    val tcpClient: TcpClient
    /** The badge hotspot's SSID before its address suffix. */
    val ssidPrefix: String
    var isRequestingWifi: Boolean
    /** The local camera's preview sink, made by sinkFactory from sinkConfig. */
    val sinkFactory: (Any?) -> StreamSink
    val sinkConfig: Any?
    var previewSink: StreamSink?
    val isStopped: Boolean

    /** The bound badge's address. */
    suspend fun resolveBoundDevice(): String

    fun onConnectionLost()

    suspend fun connectSystemCamera(network: Network, connection: CameraLinkSession)

    suspend fun initializeLocalCamera()

    fun onSinkCreated(sink: StreamSink)

    /** Hands the sink the stream's frames; onError hears why it stopped. */
    fun attachSink(sink: StreamSink, onError: (String) -> Unit)

    fun fail(message: String)

    /** The badge's GATT link for the camera. */
    interface Link {
        /** Connects to address; onStep names each step taken, onLost hears a later drop. */
        suspend fun connect(address: String, deviceType: DeviceType, onStep: (String) -> Unit, onLost: () -> Unit): CameraLinkSession

        suspend fun awaitAccessoryHotspot(connection: CameraLinkSession, timeoutMillis: Long)

        suspend fun prepareWifi(connection: CameraLinkSession)

        fun isConnected(connection: CameraLinkSession): Boolean
    }

    /** Joins a Wi-Fi network by SSID and tells the badge's address on it. */
    interface WifiRequester {
        suspend fun requestNetwork(ssid: String): Network

        fun gatewayAddress(network: Network, preferLinkAddress: Boolean): String
    }

    /** The stream's TCP client. */
    interface TcpClient {
        fun connect(network: Network, host: String)
    }
}

/** A command to a CommandProcessor. */
interface Command

/** Processes commands one at a time (processLocked holds its mutex around each). */
interface CommandProcessor {
    val mutex: Mutex

    suspend fun process(command: Command)
}

/** What showItem shows; compared only for equality. */
typealias DisplayItem = Any

/** A fade of what is shown: its guard serialises stop against other runs. */
interface FadeTransition {
    val guard: Mutex

    fun stop()

    suspend fun animateTo(target: Float)
}

/** Runs block while holding guard. */
suspend fun <T> runExclusive(guard: Mutex, block: suspend () -> T): T = guard.withLock { block() }

/** Where a camera session connection stands (startSession, runKeepingSession). */
enum class SessionStatus {
    IDLE,
    WORKING,
    RECOVERY_REQUIRED,
}

/** A camera session connection's state: its device, the request it was opened for, and its status. */
data class ConnectionSessionState(
    val device: Any? = null,
    val request: SessionRequest? = null,
    val status: SessionStatus = SessionStatus.IDLE,
    val errorMessage: String? = null,
)

/** What a camera session is opened with. */
class SessionRequest(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val flags: Int)

/** Opens and recovers the camera session connection (startSession, runKeepingSession). */
interface CameraSessionManager {
    val state: MutableStateFlow<ConnectionSessionState>
    val connection: Connection
    /** The start waiting for the connection to open, if any. */
    var pendingStart: kotlinx.coroutines.CompletableDeferred<Unit>?
    /** The job that runs the session's work. */
    val sessionJob: Job?

    fun updateState(state: ConnectionSessionState)

    suspend fun recover()

    interface Connection {
        suspend fun open(request: SessionRequest)

        fun isOpen(): Boolean
    }
}
