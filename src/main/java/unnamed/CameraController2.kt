package unnamed

import android.os.Handler
import android.os.Looper
import java.io.Closeable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

class CameraController2(
    @JvmField val repository: AppRepository,
    @JvmField val deviceType: Brand,
) : Closeable, CameraUiCallback {
    private val manager: AppRepository get() = repository
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var closed = false
    /** The badge's start command (CameraCommandTask) hands its new request to onOpenCallback, its end command to onCloseCallback. */
    @JvmField var onOpenCallback: ((CameraRequest) -> Unit)? = null
    @JvmField var onCloseCallback: ((CameraRequest) -> Unit)? = null
    @JvmField var onErrorCallback: ((String, Long) -> Unit)? = null
    @JvmField var onReadyCallback: ((Any?) -> Unit)? = null
    private var sessionState: SessionState? = null
    @JvmField var cameraId: String? = null
    @JvmField var expectedDeviceId: Long? = null
    @JvmField var currentEntry: EntryRequest? = null
    /** The badge's camera request being served; CameraEntryNotifier clears it when its entry ends. */
    @JvmField var activeRequest: CameraRequest? = null
    /** The serial the last start request took, and how many end requests were accepted. */
    @JvmField var sessionSerial = 0L
    @JvmField var retireSerial = 0L
    @Volatile
    @JvmField var entryGeneration = 0L
    @JvmField var pendingSession: StreamSink? = null
    @Volatile
    private var resetCount = 0L
    @JvmField var cachedSession: RetiringCamera? = null
    private var lastSessionTime = 0L
    private var fallbackEnabled = true
    private var pendingResult: CompletableResult<Any?>? = null
    // A binding change away from the session's badge or connection releases the session; the
    // badge's notified packets reach onBadgePacket.
    private val releaseListener = ConnectTask(this, 2)

    init {
        manager.register(releaseListener)
    }

    /**
     * The reset runs only on the main thread; elsewhere it is just reported, and close still marks
     * closed and drops the listener and callbacks.
     */
    override fun close() {
        resetOnMainThread(true)
        closed = true
        manager.unregister(releaseListener)
        onOpenCallback = null
        onCloseCallback = null
        onErrorCallback = null
        onReadyCallback = null
    }

    fun releaseSession(strict: Boolean) {
        // Sends started after this capture the new count, so any SendCallback holding an older
        // count belongs to a released session.
        resetCount += 1
        // This must run before cameraId and expectedDeviceId are cleared below, because
        // sendPayload rejects the packet once cameraId is null.
        if (strict && fallbackEnabled && pendingSession != null) {
            val toolWheel = encodeCameraModePacket(deviceType, false, 0L)
            sendPayload(toolWheel, Action { true }, ValueCallback { null })
        }
        val session = pendingSession
        // Only TECNO caches the session, falling back to the manager's ids, and skips caching if
        // any id or generation is null.
        if (session != null && deviceType == Brand.TECNO) {
            val connectedId = cameraId ?: manager.currentDeviceId()
            val expected = expectedDeviceId ?: manager.state.connectionId
            val entry = currentEntry?.trackerGeneration
            if (connectedId != null && expected != null && entry != null) {
                cachedSession = RetiringCamera(session, connectedId, expected, entry)
            }
        }
        pendingSession = null
        currentEntry = null
        cameraId = null
        expectedDeviceId = null
        sessionState = null
        onReadyCallback = null
        // State is cleared even without a session, but then pendingResult keeps its previous
        // value.
        if (session == null) {
            return
        }
        val session2 = CompletableResult<Any?>()
        pendingResult = session2
        try {
            // The sink reports its close on any thread; the result is handed to the main thread.
            session.onEvent(LambdaDispatcher(this, session, session2, 6.toByte()))
        } catch (error: Exception) {
            // Drops the cache only if it holds this session; failing session2 makes a waiting
            // switchEntry rethrow the error.
            if (cachedSession?.owner === session) {
                cachedSession = null
            }
            session2.completeExceptionally(error)
        }
    }

    internal suspend fun switchEntry(
        target: EntryRequest,
        immediate: Boolean,
    ) {
        // Checked again after the await, since a reset or tracker change can happen while
        // suspended.
        checkEntryCurrent(target)
        if (immediate && pendingSession != null) {
            // Captured before releaseSession nulls onReadyCallback.
            val readyCallback = onReadyCallback
            val candidate = currentEntry
            if (candidate != null) {
                invalidateEntry(candidate)
            }
            releaseSession(true)
            readyCallback?.invoke(null)
        }
        pendingResult?.await()
        checkEntryCurrent(target)
    }

    fun invalidateEntry(entry: EntryRequest) {
        // Only a current entry bumps the generation, so invalidating a stale entry twice changes
        // nothing.
        if (entry.generation == entryGeneration) {
            entryGeneration += 1
        }
    }

    internal fun resetOnMainThread(strict: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Bumping the generation makes every outstanding EntryRequest fail checkEntryCurrent.
            entryGeneration += 1
            releaseSession(strict)
        } else {
            ErrorReporter2.report("Check failed.")
        }
    }

    internal fun checkEntryCurrent(entry: EntryRequest) {
        if (closed ||
            entry.generation != entryGeneration ||
            manager.clock.now() != entry.trackerGeneration) {
            throw CancellationException("Camera entry superseded")
        }
    }

    internal fun sendPayload(
        bytes: ByteArray,
        retryAction: Action,
        callback: ValueCallback,
    ) {
        val id = cameraId
        val gen = resetCount
        // Fails immediately through the callback when no camera is connected or the device changed
        // since the session began.
        if (id == null || manager.state.connectionId != expectedDeviceId ||
            manager.currentDeviceId() != id) {
            callback.invoke(false)
            return
        }
        // A packet of a released session (an older reset count) is not written.
        manager.writeCommand(id, bytes, callback, Action { resetCount == gen && retryAction.invoke() == true })
    }

    internal suspend fun sendAfterDelay(bytes: ByteArray): Boolean {
        val id = cameraId ?: return false
        // gen and expected are captured before the 1000 ms delay so delivery can be compared with
        // the state at call time.
        val gen = resetCount
        val expected = expectedDeviceId
        if (manager.currentDeviceId() != id || manager.state.connectionId != expected) {
            return false
        }
        // a null result counts as false
        return withTimeoutOrNull(1000L) { deliverPayload(id, bytes, gen, expected) } ?: false
    }

    /**
     * A packet the badge at address notified: camera packets ([0] CAMERA_PACKET_GROUP, [1] the
     * command, [2] its value) run as a CameraCommandTask on the main thread, tied to the current
     * connection. Returns false for every other packet, which the caller handles.
     */
    fun onBadgePacket(address: String, bytes: ByteArray): Boolean {
        if (bytes.size < 2 || bytes[0].toInt() != CAMERA_PACKET_GROUP) return false
        val command = bytes[1].toInt() and 0xFF
        // Only start (1) and end (3) carry no value byte.
        if (command != 1 && command != 3 && bytes.size < 3) return false
        val connection = manager.state.connectionId ?: return false
        mainHandler.post(CameraCommandTask(this, address, connection, command, bytes))
        return true
    }

    /**
     * The stream session this controller's factory builds reports to it as its CameraUiCallback
     * (AppLaunchFunction passes the controller on): its log lines go to Logcat.
     */
    override fun log(message: String) {
        android.util.Log.i("CameraControl", message)
    }

    /** BadgeApp's name for the main-thread reset (strict: the badge is told the camera is off). */
    fun requireResetOnMain(strict: Boolean) = resetOnMainThread(strict)

    /**
     * Opens a camera session for request on the badge at cameraId: the previous session is
     * released first, the badge is told the camera is on, and factory builds the session's sink
     * from this controller (its link to the badge). onResult gets the session's ready result.
     */
    suspend fun scopedCallback(
        request: EntryRequest,
        cameraId: String,
        factory: (Any?) -> Any?,
        onResult: (Any?) -> Any?,
    ): Any? {
        switchEntry(request, true)
        check(Looper.myLooper() == Looper.getMainLooper()) { "Check failed." }
        val connection = manager.state.connectionId
        if (manager.currentDeviceId() != cameraId || connection == null) {
            throw CancellationException("Camera badge not connected")
        }
        this.cameraId = cameraId
        expectedDeviceId = connection
        currentEntry = request
        if (!sendAfterDelay(encodeCameraModePacket(deviceType, true, request.generation))) {
            releaseSession(false)
            error("Camera mode refused")
        }
        try {
            checkEntryCurrent(request)
        } catch (e: CancellationException) {
            val current = currentEntry
            if (current == null || current === request) {
                manager.writeCommand(cameraId, encodeCameraModePacket(deviceType, false, 0L), ValueCallback { null }, Action {
                    manager.state.connectionId == connection && manager.currentDeviceId() == cameraId
                })
                if (current === request) {
                    releaseSession(false)
                }
            }
            throw e
        }
        val session = factory.invoke(this) as StreamSink
        pendingSession = session
        onReadyCallback = { onResult.invoke(it) }
        return session
    }

    /** The session finished closing: its cache entry is dropped and waiting switches go on. */
    fun finishRelease(session: StreamSink, result: Any?, done: CompletableResult<Any?>) {
        if (cachedSession?.owner === session) {
            cachedSession = null
        }
        done.complete(result)
    }

    /** Writes bytes to the badge and waits for its acknowledgement, while the session is unchanged. */
    private suspend fun deliverPayload(id: String, bytes: ByteArray, gen: Long, expected: Long?): Boolean {
        val delivered = CompletableDeferred<Boolean>()
        manager.writeCommand(id, bytes, ValueCallback { delivered.complete(it == true) }, Action {
            resetCount == gen && manager.state.connectionId == expected && manager.currentDeviceId() == id
        })
        return delivered.await()
    }

    companion object {
        /** The first byte of the camera command packets the badge notifies. */
        const val CAMERA_PACKET_GROUP = 0x02

        /**
         * The phone's camera on/off packet, in the badge's camera packet form: [0]
         * CAMERA_PACKET_GROUP, [1] 1 (started) or 3 (ended) as in the badge's own start and end
         * commands, [2] the brand's ordinal, then the session value (8 bytes, little endian).
         */
        @JvmStatic
        fun encodeCameraModePacket(brand: Brand, on: Boolean, value: Long): ByteArray =
            ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
                .put(CAMERA_PACKET_GROUP.toByte()).put(if (on) 1 else 3).put(brand.ordinal.toByte()).putLong(value).array()
    }
}
