package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The device-connection layer CoroutineTask2 kinds 3 to 8 run over, written from those calls: a
 * connection to a badge (DeviceConnection), its manager with the heartbeat settings
 * (ConnectionManager), and a session's opening sequence (DeviceSession, CoroutineTask2 kind 5)
 * whose steps are given by whoever opens the session (SessionSteps): the steps themselves show in
 * no file.
 */

/**
 * A link to a badge: whether it is up, writing a packet to it (write, in the compiled call form;
 * [send] is the suspending write), and the last failure of work run over it ([error]).
 */
abstract class DeviceConnection {
    @JvmField
    var error: Throwable? = null

    abstract fun isConnected(): Boolean

    /** Writes [packet]; [awaitReply] waits for the badge's answer. */
    abstract suspend fun send(packet: ByteArray, awaitReply: Boolean): Any?

    fun write(packet: ByteArray, awaitReply: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend { send(packet, awaitReply) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The connection settings: how often a live link is sent the heartbeat. */
class ConnectionConfig(@JvmField val heartbeatIntervalMillis: Long)

/** A connection state others follow (b sets it). */
class ConnectionStatusHolder(initial: ConnectionState) {
    @JvmField
    val flow = MutableStateFlow(initial)

    fun b(state: ConnectionState) {
        flow.value = state
    }
}

/**
 * Keeps the active connection and its state; CoroutineTask2 kind 3 sends the heartbeat over a
 * connection while it is the live one and marks the state FAILURE when a write fails.
 */
class ConnectionManager(@JvmField val config: ConnectionConfig) {
    @JvmField
    @Volatile
    var activeConnection: DeviceConnection? = null

    @JvmField
    val status = ConnectionStatusHolder(ConnectionState.DISCONNECTED)
}

/** The badge's packets the connection layer makes itself. */
object PacketFactory {
    /** A frame of [command] with no payload (11: the heartbeat). */
    @JvmStatic
    fun create(command: Int): ByteArray = ByteUtils.buildFrame(ByteArray(0), command)
}

/** A request a session answers when it is open: the key its reply is delivered under. */
class PendingSessionRequest(@JvmField val key: Any?)

/** Takes a session's reply for a request key. */
fun interface SessionReplyHandler {
    fun deliver(key: Any, outcome: Any)
}

/** Where a session's replies go. */
class SessionRouter {
    @JvmField
    @Volatile
    var handler: SessionReplyHandler? = null
}

/** Told when a session has been opened again over a new link. */
fun interface DeviceSessionListener {
    suspend fun onReconnected(session: DeviceSession)
}

/**
 * The steps of a session's opening that depend on its owner: the actions (0 to 3) and steps (0 to
 * 2) CoroutineTask2 kind 5 runs in order, and the sync between them.
 */
interface SessionSteps {
    suspend fun action(kind: Int)

    suspend fun step(kind: Int)

    suspend fun sync()
}

/**
 * A badge session being opened (CoroutineTask2 kind 5): it waits for the previous session's job,
 * runs its steps (for a LEWEAR badge in its own order), sends the pending command unless it is
 * reconnecting, answers the pending request and completes [completion]; then its scope ends.
 */
class DeviceSession(
    @JvmField val deviceType: ConnectionType,
    @JvmField val connection: DeviceConnection,
    @JvmField val steps: SessionSteps,
    @JvmField val router: SessionRouter,
    @JvmField val scope: CoroutineScope,
    @JvmField val previousJob: Job,
    @JvmField val reconnecting: Boolean,
) {
    @JvmField
    var pendingCommand: ByteArray? = null

    @JvmField
    var pendingRequest: PendingSessionRequest? = null

    @JvmField
    val completion = CompletableDeferred<Unit>()

    /** The badge this session talks to, once it is known (ResumableBlock kind 0 reads its model list). */
    @JvmField
    var device: DeviceInfo? = null

    /** Held while a command and its reply are exchanged, so replies never interleave. */
    @JvmField
    val commandLock = SuspendLock()

    /** The known models: their names and their default lists. */
    lateinit var registry: DeviceRegistry

    /** The badge's state as the screens see it. */
    @JvmField
    val uiState = DeviceStateFlow(null)

    /** The stored state of the badge (its stored model wins over the one the badge reports). */
    lateinit var preferences: DevicePreferences

    fun applyDevice(device: DeviceInfo) {
        this.device = device
    }

    companion object {
        /** Sends [command] to the session's badge ([device]) over its connection and returns the badge's reply (a ReadResult). */
        @JvmStatic
        fun sendCommand(
            session: DeviceSession,
            device: DeviceInfo,
            command: ByteArray,
            @Suppress("UNUSED_PARAMETER") timeout: Long?,
            continuation: Continuation<Any?>,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ): Any? = suspendCall(continuation) {
            val reply = session.connection.send(command, true)
            if (reply is ByteArray) ProtocolUtils.parseReply(reply) else reply
        }
    }
}

/** A MutableStateFlow's value with its updateState(expected, new) (expected null: always set). */
class DeviceStateFlow(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    fun updateState(expected: Any?, newState: Any?): Boolean =
        if (expected == null) {
            flow.value = newState
            true
        } else {
            flow.compareAndSet(expected, newState)
        }

    fun getValue(): Any? = flow.value
}

/** The stored badge state. */
class DevicePreferences(@JvmField val state: ObservableState)

/** A block in the form CoroutineTask2.invokeSafely runs: its continuation in, the result or COROUTINE_SUSPENDED out. */
abstract class SessionSuspendBlock : pr1 {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Runs the session's action [kind]. */
class SessionActionBlock(private val session: DeviceSession, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    SessionSuspendBlock() {
    override suspend fun run() = session.steps.action(kind)
}

/** Runs the session's step [kind]. */
class SessionStepBlock(private val session: DeviceSession, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    SessionSuspendBlock() {
    override suspend fun run() = session.steps.step(kind)
}

/** The sync between the opening's steps. */
class SessionSyncBlock(private val session: DeviceSession, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    SessionSuspendBlock() {
    override suspend fun run() = session.steps.sync()
}

/** Sends the session's pending command and waits for the badge's answer. */
class CommandBlock(
    private val session: DeviceSession,
    private val command: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SessionSuspendBlock() {
    override suspend fun run() {
        session.connection.send(command, true)
    }
}

/** Tells the listener that the session was opened again. */
class ListenerBlock(
    private val session: DeviceSession,
    private val listener: DeviceSessionListener,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SessionSuspendBlock() {
    override suspend fun run() = listener.onReconnected(session)
}

/**
 * Runs the suspending block a ref holds (kind 4) and keeps its result in the ref; in the compiled
 * call form withContext takes (scope, continuation).
 */
class RefBlock(private val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    ds1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            val block = ref.element as suspend () -> Any?
            ref.element = block()
            ref.element
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** A job run with hooks around it (CoroutineTask2 kind 7): beforeRun, then its runner, then afterRun, even after a failure. */
class HookedJob(@JvmField val beforeRun: pr1?, @JvmField val afterRun: pr1?)

/** Runs a hooked job's work (compiled call form). */
fun interface JobRunner {
    fun execute(task: HookedJob, continuation: Continuation<Any?>): Any?
}

/** The work CoroutineTask2's last kind runs between cancelling a job and joining it. */
typealias i9 = Action

/** Job.join in the compiled call form. */
fun Job.z(continuation: Continuation<Any?>): Any? = Jobs.join(this, continuation)

/** CompletableDeferred.complete / completeExceptionally under their obfuscated names. */
fun CompletableDeferred<Unit>.R(value: Unit): Boolean = complete(value)

fun CompletableDeferred<Unit>.e0(error: Throwable): Boolean = completeExceptionally(error)
