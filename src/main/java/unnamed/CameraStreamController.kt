/*
 * Runs one camera stream to a badge. It builds a TCP streamer and starts a watch job that drives
 * startup. On system-service connections it also builds a local camera backend through the scope
 * factory and hands that backend to the opener. On those connections the constructor picks the
 * hotspot session for the current Wi-Fi SSID, and connectSystemCamera takes a lease on it before
 * connectOverWifi loops, rebuilding the streamer after each failed round with a 3 second pause.
 * Shutter and retry commands change the streamer's retryState under its lock, so the reservation,
 * confirmation and retry flags are changed under one lock. Shutdown goes through onEvent, which
 * runs once, may keep a retained lease for the hotspot step, cancels the watch job and launches
 * the finishing task.
 */
package unnamed

import android.content.Context
import android.net.Network
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Other code drives a running stream through the StreamSink calls close, onEvent, setListener and
 * onFinish; commands other than the shutter are passed on to delegate.
 */
internal class CameraStreamController(
    context: Context,
    val mode: Brand,
    val transport: CameraTransport,
    @JvmField val cameraRepository: CameraControl,
    val connectionType: DeviceType,
    val cameraId: String,
    val uiCallback: CameraUiCallback,
    val sessionFactory: SessionFactory,
    val sessionCallbacks: SessionCallbacks,
    val listener: ContentEventHandler,
    val scopeFactory: ScopeFactory,
) : StreamSink {
    var pendingCount = 0
    /**
     * The hotspot lease in use. connectSystemCamera reuses it while cameraRepository.isReady
     * accepts it and replaces it otherwise; onEvent fills it at close when none was taken.
     */
    var lease: SessionLease? = null
    /**
     * Set by onEvent and never cleared; log, fail, triggerShutter and setListener return early
     * once it is set.
     */
    var closed = false
    /**
     * When set, the next ended round in connectOverWifi reports onSessionReady(false) once and
     * clears the flag; onEvent also clears it.
     */
    var wifiRetryPending = false
    @JvmField var started = false
    /** Where the local camera's settings and queue calls go (PhotoQueueDelegate): the screen callbacks. */
    val shutterChannel: CameraUiCallback get() = uiCallback
    /** The stream reached the badge (true, once frames go out) or could not (false): the opener is told. */
    val onSessionReady: (Boolean) -> Unit = { ready -> sessionCallbacks.onSessionReady(ready) }
    /**
     * Because of the SupervisorJob, a failing child such as the watch job does not cancel its
     * siblings; blocks launched here start on the main dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val isSystemService = connectionType == DeviceType.SYSTEM_SERVICE

    /**
     * On system-service connections the SSID in use is selected, and the store's current session
     * is taken or a session is opened for that SSID. With no known SSID, or on other connection
     * types, it starts null.
     */
    @Volatile
    @JvmField var currentSession: Session? = if (isSystemService) {
        cameraRepository.wifi.currentSsid()?.let { ssid ->
            cameraRepository.selectSsid(ssid)
            cameraRepository.sessionStore.state.value.session
                ?: cameraRepository.sessionStore.open(ssid, true)
        }
    } else {
        null
    }
    /** The camera id of the hotspot session made current (ErrorOrResultHandler), on system-service streams. */
    @Volatile
    @JvmField var cachedSession: String? = null
    val readySignal = CompletionSignal()
    /**
     * onEvent registers each listener's forwarder on this signal before its closed check, so
     * listeners passed after close are still forwarded.
     */
    val closedSignal = CompletionSignal()
    var wifiMonitor = NetworkAddressMonitor(context, StreamCallback(this, 0))
    /**
     * connectOverWifi replaces this on every round, so triggerShutter and setListener work on a
     * local snapshot rather than rereading the field mid-call.
     */
    var session: CameraTcpStreamer = createSession()
    val delegateCallbacks = PhotoQueueDelegate(this)
    /**
     * Lazy start means the job runs only at the end of init, after delegate has been set on
     * system-service connections.
     */
    val watchJob: Job = scope.launch(start = CoroutineStart.LAZY, block = ConnectionLoop(this, null))
    var delegate: StreamSink? = null

    init {
        if (isSystemService) {
            // The backend is built with delegateCallbacks, passed to the opener, then kept as
            // delegate; a result that is not a StreamSink throws ClassCastException.
            val created = scopeFactory.invoke(delegateCallbacks)
            listener.invoke(created)
            delegate = created as StreamSink
        }
        watchJob.start()
    }

    fun log(message: String) {
        // Messages after close are dropped, so the screen callbacks get no more log lines once the
        // stream has ended.
        if (closed) return
        uiCallback.log(message)
    }

    // The stream's start (runStartup, the watch job) reads the controller's parts under these names.
    val usesSystemCamera: Boolean get() = isSystemService
    val brand: Brand get() = mode
    val deviceType: DeviceType get() = connectionType
    val systemCameraReady: CompletionSignal get() = readySignal
    val bleClient: CameraControl get() = cameraRepository
    val wifiConnector: NetworkAddressMonitor get() = wifiMonitor
    val tcpClient: CameraTcpStreamer get() = session
    val isStopped: Boolean get() = closed
    /** The local camera backend: built by the scope factory, reporting through delegateCallbacks. */
    val sinkFactory: (CameraUiCallback) -> StreamSink = { scopeFactory(it) as StreamSink }
    val sinkConfig: CameraUiCallback get() = delegateCallbacks
    var previewSink: StreamSink?
        get() = delegate
        set(value) { delegate = value }
    var isRequestingWifi = false

    /** The badge hotspot's SSID before its address suffix: the badge's Bluetooth name. */
    val ssidPrefix: String
        get() = requireNotNull(cameraRepository.bleManager.boundAddress()?.let { (cameraRepository.bleManager as AppRepository).readDeviceName(it) }) {
            "No badge name for the hotspot"
        }

    /**
     * Throws IllegalArgumentException when no GATT address is bound.
     */
    fun resolveBoundDevice(): String = requireNotNull(cameraRepository.bleManager.boundAddress()) { "Bound GATT connection required" }

    fun onConnectionLost() = fail("Camera connection ended")

    /** The system camera streams over the hotspot's Wi-Fi, on a lease of the current hotspot session. */
    suspend fun connectSystemCamera(network: Network, @Suppress("UNUSED_PARAMETER") connection: CameraLinkSession) {
        // A held lease is kept while the repository reports it ready; otherwise a new one is
        // taken, and if none can be taken this throws IllegalStateException.
        val held = lease?.takeIf { cameraRepository.isReady(it) } ?: acquireLease() ?: error("Camera hotspot session not ready")
        lease = held
        connectOverWifi(network, held)
    }

    /** A lease on the current hotspot session, taken while its SSID and network are current. */
    private fun acquireLease(): SessionLease? {
        val repository = cameraRepository
        val session = currentSession ?: return null
        val networkId = repository.networkId ?: return null
        // No lease unless the session is active, its SSID is the current Wi-Fi SSID and the
        // current network's id equals the repository's networkId.
        if (!session.active || repository.wifi.currentSsid() != session.ssid || repository.wifi.network.id != networkId) return null
        // Each lease takes the next counter value; for example, a counter of 4 becomes 5, and
        // lease 5 is recorded as the repository's active lease.
        val lease = SessionLease(session.ssid, networkId, session, ++repository.leaseCounter, this)
        repository.activeLease = lease
        return lease
    }

    /** The local camera opens only with the camera permission the screen asked for. */
    fun initializeLocalCamera() =
        check(wifiMonitor.context.checkSelfPermission(android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            "Camera permission required"
        }

    /** The local camera backend was built: the opener gets it (its controls cover the screen). */
    fun onSinkCreated(sink: StreamSink) {
        listener.invoke(sink)
    }

    /** The local camera's frames go to the current streamer (ByteTagged kind 14). */
    fun attachSink(sink: StreamSink, onError: (String) -> Unit) {
        // A sink that is not a CameraViewModel is reported through onError and left unchanged.
        val camera = sink as? CameraViewModel ?: return onError("Camera preview output unavailable")
        camera.frameSink = ByteTagged(this, 14)
        log("Preview output attached")
    }

    /** The stream did not start: the reason is logged and the opener told the badge can't be reached. */
    fun fail(message: String) {
        // After close, the failure is neither logged nor reported to the opener.
        if (closed) return
        log(message)
        onSessionReady(false)
    }

    override fun close() {
        // Closing is onEvent with a listener that does nothing, so both paths share one shutdown
        // sequence.
        onEvent(ContentEventHandler { })
    }

    fun createSession(): CameraTcpStreamer {
        // The holder is filled once the streamer exists, so the callbacks built with it can reach
        // the streamer they belong to.
        val holder = KeyHolder()
        val session = CameraTcpStreamer(
            eventSink = if (isSystemService) {
                // Only system-service streams get an event sink; other streams pass null.
                StreamCallback(this, 1)
            } else {
                null
            },
            stateListener = WifiStateListener(this, holder, 15),
            firstFrameCallback = TaskRunnable(this, holder, 26),
            errorCallback = ErrorOrResultHandler(this, 0)
        )
        holder.element = session
        return session
    }

    suspend fun triggerShutter(timestamp: Long, fromWifi: Boolean): Boolean {
        if (closed) return false
        // LEWEAR reserves the photo slot before the shutter fires.
        val needsConfirm = mode == Brand.LEWEAR
        var reserved: CameraTcpStreamer? = null
        if (needsConfirm) {
            val snapshot = session
            if (snapshot.closed || !snapshot.connected) return false
            val state = snapshot.retryState
            synchronized(state) {
                // A pending request blocks the shutter only when the call is not from Wi-Fi;
                // finished, draining, paused or an in-flight request block it in every case.
                if (state.finished || state.draining || state.paused || state.currentRequest != null || state.pendingRequest != null && !fromWifi) return false
                // draining holds the slot until it is confirmed below or given back in the catch.
                state.draining = true
            }
            reserved = snapshot
        }
        try {
            // If notifyShutter returns false, this throws IllegalStateException, and the catch
            // below releases the reservation.
            check(uiCallback.notifyShutter()) { "Camera shutter notification failed" }
            // The delay is timestamp in milliseconds; zero or a negative value skips the wait.
            if (timestamp > 0L) {
                delay(timestamp)
            }
        } catch (e: Throwable) {
            // The slot reserved above is given back before the failure propagates.
            reserved?.let { held -> synchronized(held.retryState) { held.retryState.draining = false } }
            throw e
        }
        check(!closed)
        if (needsConfirm) {
            // The streamer is read again because connectOverWifi may have replaced it during the
            // delay.
            val snapshot = session
            if (!snapshot.closed && snapshot.connected) {
                val state = snapshot.retryState
                val confirmed = synchronized(state) {
                    // The reservation is confirmed only if this state still shows draining; a
                    // finished state, or a newly built streamer whose draining is false, confirms
                    // nothing.
                    if (state.finished || !state.draining) {
                        false
                    } else {
                        state.draining = false
                        state.paused = true
                        // Bumped on each confirmed reservation. The value read back is handed to
                        // the reservation timeout (SuspendLambdaTask kind 14), or null if the
                        // state was finished or unpaused in the meantime.
                        state.startedAtNanos += 1L
                        true
                    }
                }
                if (confirmed) {
                    snapshot.stateListener(StreamState.WAITING_FOR_FRAME)
                    // Any earlier reservation timeout is cancelled before a new one is launched on
                    // the streamer's own scope.
                    snapshot.reservationJob?.cancel()
                    val current = snapshot.retryState
                    val startedAt: Long? = synchronized(current) {
                        if (!current.paused || current.finished) null else current.startedAtNanos
                    }
                    snapshot.reservationJob = snapshot.scope.launch(block = SuspendLambdaTask(snapshot, startedAt, null, 14.toByte()) as suspend CoroutineScope.() -> Unit)
                    return true
                }
            }
            // Reached when the streamer closed, disconnected or lost the reservation during the
            // delay.
            error("Camera photo reservation lost")
        }
        return true
    }

    suspend fun connectOverWifi(network: Network, lease: SessionLease) {
        // Sets or clears the frame sink only on a CameraViewModel delegate, but it writes the log
        // line in every case.
        val attachPreview: (Any?) -> Unit = { (delegate as? CameraViewModel)?.frameSink = if (it == null) null else ByteTagged(this, 14); log(if (it == null) "Preview output detached" else "Preview output attached") }
        // Reconnects over the selected Wi-Fi until the coroutine is cancelled.
        while (true) {
            // Each round gets a fresh streamer, since the previous one was closed and joined at
            // the end of the last round.
            this.session = createSession()
            if (!coroutineContext.isActive) return
            // Once the repository stops accepting the lease, this throws IllegalStateException and
            // the loop ends.
            check(cameraRepository.isReady(lease)) { "Camera connection ended" }
            var failure: Throwable?
            try {
                val current = this.session
                // A host from BadgeAddress.host(null) is used first; otherwise the network's
                // gateway or local address is used.
                val address = BadgeAddress.host(null) ?: wifiMonitor.getGatewayOrLocalAddress(network, true)
                withContext(Dispatchers.IO, StreamConnectTask(current, network, address, null))
                Log.i("CameraStream", "TECNO: TCP connected; attaching preview output")
                attachPreview(this.session.preview)
                // Suspends until the streamer reports closed; the value it completes with is
                // recorded as the round's failure.
                failure = this.session.closedSignal.await()
            } catch (exception: Exception) {
                // If the coroutine was cancelled, this rethrows CancellationException, so
                // cancellation ends the loop instead of counting as a failed round.
                coroutineContext.ensureActive()
                failure = exception
            }
            attachPreview(null)
            val current = this.session
            current.close()
            // Joining the worker after close means the old streamer has stopped before the next
            // one is built.
            current.worker.join()
            if (wifiRetryPending) {
                wifiRetryPending = false
                onSessionReady.invoke(false)
            }
            Log.w("CameraStream", "TECNO: retrying TCP on the selected Wi-Fi in 3s", failure)
            // A fixed 3000 ms pause between rounds; cancellation during the pause ends the loop.
            delay(3000L)
        }
    }

    override fun onEvent(listener: ContentEventHandler) {
        closedSignal.onComplete(CompletionForwarder(listener, 11))
        // A second call only registers its listener; the shutdown below runs once.
        if (closed) return
        closed = true
        wifiRetryPending = false
        var held = lease
        // Without a lease, a system-service stream takes one only if its session is active, still
        // in the store and matches the current SSID and network.
        if (held == null && isSystemService) {
            val repository = cameraRepository
            val active = currentSession
            held = if (active != null && active.active && repository.sessionStore.contains(active) &&
                repository.wifi.currentSsid() == active.ssid && repository.wifi.network.id == repository.networkId
            ) {
                val existing = repository.activeLease
                if (existing != null) {
                    // If the repository's active lease belongs to another session, that lease is
                    // left alone and none is held.
                    if (existing.session != active) {
                        null
                    } else {
                        existing.retained = true
                        existing
                    }
                } else {
                    val ssid = active.ssid
                    val networkId = requireNotNull(repository.networkId)
                    // A lease made at close carries a null owner, unlike one made by acquireLease;
                    // either way it is flagged retained.
                    val created = SessionLease(ssid, networkId, active, ++repository.leaseCounter, null)
                    repository.activeLease = created
                    created.retained = true
                    created
                }
            } else {
                null
            }
            lease = held
        }
        val hotspotReady = if (isSystemService && held != null) {
            // hotspotReady is asked only for system-service streams that hold a lease; otherwise
            // FinishTask receives null.
            cameraRepository.hotspotReady(held)
        } else {
            null
        }
        // Stops the watch job before FinishTask runs.
        watchJob.cancel()
        scope.launch(block = FinishTask(this, hotspotReady, null, 5))
    }

    override fun setListener(value: CameraCommand) {
        if (closed) return
        if (value == CameraCommand.SHUTTER) {
            if (mode == Brand.LEWEAR) {
                val snapshot = session
                if (!snapshot.closed && snapshot.connected) {
                    val state = snapshot.retryState
                    // Retries the last capture at most three times.
                    synchronized(state) {
                        // The call ends with nothing sent when there is no previous capture, when
                        // the state is busy, or when three retries are used up.
                        val last = state.lastCapture ?: return
                        if (state.finished || state.draining || state.paused || state.currentRequest != null || state.pendingRequest != null) return
                        val retries = state.retryCount
                        // For example, a retryCount of 2 becomes 3 and the capture is resent; at 3
                        // the shutter command is ignored.
                        if (retries >= 3) return
                        state.retryCount = retries + 1
                        state.currentRequest = SendRequest(last, true)
                    }
                    snapshot.stateListener(StreamState.RETRYING)
                    // trySend signals the streamer without suspending; the request was already
                    // stored as currentRequest above.
                    snapshot.receiveChannel.trySend(Unit)
                }
            }
        } else {
            // Commands other than the shutter go to the local backend, if one was built.
            delegate?.setListener(value)
        }
    }

    override fun onFinish() {
        // While the stream is open, a missing or inactive session is replaced by the store's
        // latest session if that one is active and matches the current SSID and network; otherwise
        // it is cleared. The delegate is told even after close.
        if (isSystemService) {
            if (!closed) {
                val active = currentSession
                if (active == null || !active.active) {
                    val repository = cameraRepository
                    val latest = repository.sessionStore.state.value.session
                    currentSession = if (latest == null || !latest.active || latest.ssid != repository.wifi.currentSsid() ||
                        repository.networkId != repository.wifi.network.id
                    ) {
                        null
                    } else {
                        latest
                    }
                }
            }
            delegate?.onFinish()
        }
    }
}
