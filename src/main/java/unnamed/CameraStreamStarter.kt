package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// What the free-standing steps in CameraStreamCoroutine.kt (processLocked, showItem, startSession,
// runKeepingSession) work on, with the members they call. No part of the app builds them yet.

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
