/*
 * Puts a Bluetooth badge bound over GATT into and out of camera mode, and tracks the leases that
 * system-camera streams hold on badge hotspot sessions. openCamera, closeCamera and disconnect
 * take one mutex. openCamera rebinds to the address, then either reuses a live session or cleans
 * up media and builds a new session, which carries a hotspot request for TECNO. It then writes the
 * open packet, and the close path writes the close packet with retries. A session counts only
 * while isActive holds (it is activeSession and the bound address and connection id still match),
 * and that check is repeated after suspensions.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Brand as Platform
import unnamed.CameraControlListener as Listener
import unnamed.CameraLinkSession as Session
import unnamed.GattEventListener as ConnectTask
import unnamed.HotspotRequest as Action

/**
 * resultSink may be null; then no media token is taken and no media channel is completed by open
 * or close.
 */
class CameraControl(
    val bleManager: SyncController,
    val deviceModel: Platform,
    val resultSink: CameraDeviceController?,
    val listener: Listener
) {
    /**
     * Cleared both under the mutex and from the main-thread disconnect post; volatile so that
     * isActive reads the latest value.
     */
    @Volatile var activeSession: Session? = null
    /**
     * Connection id seen by the last resetBinding; a different id means the GATT connection was
     * replaced.
     */
    @Volatile var lastSeq: Long? = null
    /**
     * Pre-incremented per new session, so the first session gets 1.
     */
    var sessionCounter = 0L
    /**
     * closeWithRetry takes no lock itself; closeCamera and disconnect hold this mutex around it.
     */
    val mutex = Mutex()

    /**
     * Main-looper handler, so the disconnect callback's changes run on the thread that
     * resetBinding requires.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the current hotspot request and its confirmation state; resetBinding resets it when
     * the connection changes.
     */
    val hotspotStore = HotspotStore()

    /** The camera hotspot bookkeeping that the badge's hotspot notifications are decided against (CallbackTask kind 3). */
    @JvmField val tracker = SessionTracker()

    /** The badge's make, as CallbackTask kind 3 reads it. */
    @JvmField val brand: Platform = deviceModel

    /** The bound badge now: its address and binding (CallbackTask kind 3 checks a notification against them). */
    val device: BoundBadge get() = BoundBadge(bleManager.boundAddress(), bleManager.connection)

    /** Takes address as the bound badge (resetBinding): main thread only; throws when another badge is bound. */
    fun selectAddress(address: String) = resetBinding(address)

    /** Told when the link under the active session drops (the stream start's onLost). */
    @Volatile var onLost: (() -> Unit)? = null

    // The system camera's streams (system-service sessions): the badge hotspot the phone joined
    // (by SSID), one camera session per hotspot, and the lease a stream holds on that session while
    // it uses the Wi-Fi network it was opened on.
    val wifi by lazy { WifiLink((bleManager as AppRepository).appContext) }
    val sessionStore = HotspotSessionStore()
    /** The id of the Wi-Fi network the selected hotspot was joined on. */
    @Volatile var networkId: Long? = null
    /**
     * Compared by identity in isReady, hotspotReady and release.
     */
    @Volatile var activeLease: SessionLease? = null
    var leaseCounter = 0L

    init {
        // Registered once at construction; no call here removes it.
        val cb = object : ConnectTask {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // onLost fires only when a session was active; activeSession is then cleared
                    // in the same posted block.
                    handler.post { if (activeSession != null) onLost?.invoke(); activeSession = null }
                }
            }

            // The badge's hotspot notifications confirm the hotspot requests.
            override fun onNotification(address: String, value: ByteArray) {
                hotspotStore.onNotify(address, value)
            }
        }
        bleManager.addListener(cb)
    }

    /**
     * Returns the session that camera mode was opened on. Throws if the binding changes, the write
     * fails where it must succeed, or a newer request supersedes this one.
     */
    suspend fun openCamera(
        address: String,
        deviceType: DeviceType,
        onOpened: suspend () -> Unit,
        onSession: (Session) -> Unit
    ): Session {
        return mutex.withLock {
            // Throws off the main thread or when another badge is bound; drops a stale session if
            // the connection id changed.
            resetBinding(address)

            // A still-active session is reused: onSession and onOpened still run, and since
            // onOpened suspends, liveness is checked again afterwards.
            val existing = activeSession?.takeIf { isActive(it) }
            if (existing != null) {
                onSession(existing)
                onOpened()
                if (!isActive(existing)) throw IllegalStateException("Camera connection ended")
                return@withLock existing
            }

            val oldConnectionId = lastSeq
            // If cleanup throws, the token is completed with a failure; if the later binding check
            // fails, it is completed with success.
            val mediaToken = resultSink?.reopen()
            try {
                withContext(Dispatchers.IO) {
                    listener.cleanUpMedia()
                }
            } catch (cause: Throwable) {
                mediaToken?.let { resultSink?.completeChannel(it, Result.failure(cause)) }
                throw cause
            }
            try {
                // Cancellation during cleanup ends the open here.
                currentCoroutineContext().ensureActive()
                resetBinding(address)
                if (lastSeq != oldConnectionId) throw IllegalStateException("Camera connection changed during media cleanup")
            } catch (cause: Throwable) {
                mediaToken?.let { resultSink?.completeChannel(it, Result.success(Unit)) }
                throw cause
            }

            // Only TECNO gets a hotspot request: ordinal 0 passes an explicit null third argument,
            // ordinals 1 and 2 use the two-argument form.
            val hotspot = if (deviceModel == Platform.TECNO) {
                when (deviceType.ordinal) {
                    0 -> hotspotStore.newRequest(address, true, null)
                    1, 2 -> hotspotStore.newRequest(address, true)
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }

            // Throws if the current connection has no id.
            val connectionId = requireNotNull(bleManager.connection.id)
            val session = Session(address, connectionId, hotspot, ++sessionCounter, mediaToken)
            // Set before the callbacks so that the session handed to onSession already passes
            // isActive.
            activeSession = session
            onSession(session)
            onOpened()

            if (!isActive(session)) throw IllegalStateException("Camera connection ended")
            if (hotspot != null) {
                // When shouldSend is false, nothing is written and the session is returned as is.
                if (hotspotStore.shouldSend(hotspot)) {
                    val payload = CameraController2.encodeCameraModePacket(Platform.TECNO, hotspot.opening, hotspot.seq)
                    val completed = writeWithTimeout(session, payload) { isCurrentRequest(this, session, hotspot) }
                    if (!isActive(session) || !hotspotStore.isCurrent(hotspot)) {
                        throw IllegalStateException("Camera OPEN superseded")
                    }
                    Log.i("CameraControl", "OPEN seq=${hotspot.seq} GATT write completed=$completed")
                    // A failed write is tolerated only for a non-PHONE device on a store without
                    // confirmation support; e.g. a WATCH with supportsConfirmation false proceeds.
                    if (!completed && (deviceType == DeviceType.PHONE || hotspotStore.state.value.supportsConfirmation)) {
                        throw IllegalStateException("Camera OPEN write failed")
                    }
                }
            } else if (deviceType != DeviceType.WATCH) {
                // Non-TECNO, non-WATCH devices send the open packet with seq 0. For them any
                // failed write is fatal, and a WATCH sends nothing.
                val payload = CameraController2.encodeCameraModePacket(deviceModel, true, 0L)
                val completed = writeWithTimeout(session, payload) { isActive(session) }
                if (!completed) throw IllegalStateException("Camera OPEN write failed")
            }
            session
        }
    }

    /**
     * The stream start's form of openCamera (runStartup): onStep hears the step under way, onLost
     * a later drop of the badge's link.
     */
    suspend fun connect(address: String, deviceType: DeviceType, onStep: (String) -> Unit, onLost: () -> Unit): Session =
        openCamera(address, deviceType, { onStep("camera mode") }) { this.onLost = onLost }

    /** The hotspot ssid, joined now, is the one camera sessions use, on the current network. */
    fun selectSsid(ssid: String) {
        // When the current SSID differs, networkId keeps its previous value.
        if (wifi.currentSsid() == ssid) {
            networkId = wifi.network.id
        }
    }

    /** The lease is the active one and its session, hotspot and network are all still current. */
    fun isReady(lease: SessionLease): Boolean =
        activeLease === lease && lease.session.active && sessionStore.contains(lease.session) &&
            wifi.currentSsid() == lease.ssid && wifi.network.id == lease.networkId && networkId == lease.networkId

    /**
     * The lease a closing stream hands back, when it is still the active one: the caller releases
     * it once the stream has ended (release). Null when another lease took its place.
     */
    fun hotspotReady(lease: SessionLease): SessionLease? = lease.takeIf { activeLease === it }

    /** The stream ended: an active lease it held is given up; a retained session stays open. */
    fun release(lease: SessionLease) {
        if (activeLease === lease) {
            activeLease = null
            // A retained session stays in sessionStore; releasing a lease that was already
            // replaced does nothing.
            if (!lease.retained) sessionStore.close(lease.session)
        }
    }

    suspend fun closeCamera(sessionType: Session, hotspot: Action?) {
        mutex.withLock {
            closeWithRetry(sessionType, hotspot)
        }
    }

    /**
     * A TECNO session called without an expected hotspot sends nothing, but the finally still
     * clears it as the active session.
     */
    suspend fun closeWithRetry(sessionType: Session, expectedHotspot: Action?) {
        if (!isActive(sessionType)) return
        try {
            if (sessionType.hotspot != null && expectedHotspot == null) return

            val payload = if (expectedHotspot != null) {
                CameraController2.encodeCameraModePacket(Platform.TECNO, expectedHotspot.opening, expectedHotspot.seq)
            } else {
                CameraController2.encodeCameraModePacket(deviceModel, false, 0L)
            }
            // Three attempts spaced 200 ms apart for hotspot closes; each write waits up to 1000
            // ms, so the worst case is about 3.4 s.
            val maxAttempts = if (expectedHotspot != null) 3 else 1
            var success = false

            for (attempt in 1..maxAttempts) {
                // Superseded mid-retry: returns without error.
                if (!isCurrentRequest(this, sessionType, expectedHotspot)) return
                if (expectedHotspot != null) {
                    synchronized(hotspotStore) {
                        hotspotStore.mutableState.value.activeRequest == expectedHotspot
                    }
                }
                // Devices without write confirmation are acknowledged through a notification instead.
                val legacyAck = expectedHotspot != null && !hotspotStore.state.value.supportsConfirmation
                // The legacy path counts an attempt as a success only after AckListener completes
                // the ack.
                success = if (legacyAck) {
                    writeAndWait(sessionType, payload) { isCurrentRequest(this, sessionType, expectedHotspot) }
                } else {
                    writeWithTimeout(sessionType, payload) { isCurrentRequest(this, sessionType, expectedHotspot) }
                }
                if (expectedHotspot != null) {
                    Log.i(
                        "CameraControl",
                        "CLOSE seq=${expectedHotspot.seq} attempt=$attempt/$maxAttempts legacyAck=$legacyAck completed=$success"
                    )
                }
                if (success) break
                if (attempt < maxAttempts) delay(200L)
            }

            if (!isCurrentRequest(this, sessionType, expectedHotspot)) return
            // An unconfirmed plain close throws, while an unconfirmed hotspot close is only
            // logged.
            if (!success) {
                if (expectedHotspot == null) {
                    throw IllegalStateException("Camera CLOSE was not confirmed")
                }
                Log.w("CameraControl", "CLOSE unconfirmed after $maxAttempts attempts, seq=${expectedHotspot.seq}")
            }
        } finally {
            // Runs on early returns and exceptions too, and clears only if no newer session
            // replaced this one.
            if (activeSession == sessionType) activeSession = null
        }
    }

    /**
     * A reconnect changes the connection id, so older sessions go inactive even before the
     * disconnect callback runs.
     */
    fun isActive(sessionType: Session): Boolean =
        activeSession == sessionType && bleManager.boundAddress() == sessionType.address &&
            bleManager.connection.id == sessionType.connectionId

    fun findHotspot(sessionType: Session): Action? {
        if (isActive(sessionType)) {
            val hotspot = sessionType.hotspot
            if (hotspot != null) {
                // Builds a request with opening false from the session's own hotspot; an inactive
                // session yields null.
                return hotspotStore.newRequest(sessionType.address, false, hotspot)
            }
        }
        return null
    }

    suspend fun disconnect(sessionParam: Session) {
        mutex.withLock {
            // For skipClose sessions nothing is written and the media token is left uncompleted.
            if (sessionParam.skipClose) return@withLock
            try {
                closeWithRetry(sessionParam, findHotspot(sessionParam))
                // Completed with success after the close, or with the close's failure before
                // rethrowing.
                sessionParam.mediaToken?.let { resultSink?.completeChannel(it, Result.success(Unit)) }
            } catch (cause: Throwable) {
                sessionParam.mediaToken?.let { resultSink?.completeChannel(it, Result.failure(cause)) }
                throw cause
            }
        }
    }

    fun checkHotspotReady(session: Session) {
        if (!isActive(session)) {
            error("Camera connection ended")
        }
        val hotspot = session.hotspot ?: return
        // && binds tighter than ||: fails when the request is no longer current, or when
        // confirmation is supported and the request is not ready.
        if (!hotspotStore.isCurrent(hotspot) ||
            hotspotStore.state.value.supportsConfirmation && !hotspotStore.isReady(hotspot)
        ) {
            error("Matching camera hotspot no longer ready")
        }
    }

    fun resetBinding(address: String) {
        // Throws IllegalStateException when called off the main thread.
        check(Looper.myLooper() == Looper.getMainLooper())
        check(bleManager.boundAddress() == address) { "Bound GATT connection required" }
        // Both null (nothing seen yet, no id) counts as unchanged, so no reset happens; from null
        // to 5, the store is reset and lastSeq becomes 5.
        if (lastSeq != bleManager.connection.id) {
            hotspotStore.reset(address)
            activeSession = null
            lastSeq = bleManager.connection.id
        }
    }

    suspend fun confirmHotspot(seq: Session, timeoutMs: Long) {
        val hotspot = seq.hotspot ?: return
        // Waits up to timeoutMs for a state whose activeRequest is this session's hotspot.
        val confirmation = withTimeoutOrNull(timeoutMs) {
            hotspotStore.state.first { it.activeRequest == hotspot }
        }
        // Checked first, so a superseded request throws even if it was confirmed.
        if (!isActive(seq) || !hotspotStore.isCurrent(hotspot)) {
            error("Camera request superseded")
        }
        // A timeout is fatal only when the store supports confirmation.
        if (confirmation == null && hotspotStore.state.value.supportsConfirmation) {
            error("Matching camera hotspot confirmation missing")
        }
    }

    suspend fun writeWithTimeout(
        session: Session,
        payload: ByteArray,
        isCurrent: () -> Boolean
    ): Boolean = withTimeoutOrNull(1000L) {
        // A stale request short-circuits to false without writing; a timeout also gives false.
        isCurrent() && bleManager.writeCommand(session.address, payload)
    } ?: false

    suspend fun writeAndWait(session: Session, data: ByteArray, isCurrent: () -> Boolean): Boolean {
        val ack = CompletableDeferred<Boolean>()
        val reg = AckListener(isCurrent, session, ack)
        // Registered before the write so that an ack arriving quickly is not missed; the finally
        // removes it even on timeout or cancellation.
        bleManager.addListener(reg)
        try {
            // The single 1000 ms limit covers both the write and the wait for the ack.
            return withTimeoutOrNull(1000L) {
                isCurrent() && bleManager.writeCommand(session.address, data) && ack.await()
            } ?: false
        } finally {
            bleManager.removeListener(reg)
        }
    }

    companion object {
        @JvmStatic
        fun isCurrentRequest(controller: CameraControl, session: Session, hotspot: Action?): Boolean =
            controller.isActive(session) && (hotspot == null || controller.hotspotStore.isCurrent(hotspot))
    }
}
