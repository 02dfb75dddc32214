package unnamed

import android.os.Handler
import android.os.Looper
import java.io.Closeable
import java.util.concurrent.CancellationException

class CameraController2(
    private val manager: AppRepository,
    private val deviceType: Brand,
) : Closeable {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var closed = false
    private var onOpenCallback: CameraEntryHandler? = null
    private var onCloseCallback: CameraEntryHandler? = null
    private var onErrorCallback: ActionFunction? = null
    private var onReadyCallback: SessionCallback? = null
    private var sessionState: SessionState? = null
    private var cameraId: String? = null
    private var expectedDeviceId: Long? = null
    private var currentEntry: EntryRequest? = null
    @Volatile
    private var entryGeneration = 0L
    private var pendingSession: StreamSink? = null
    @Volatile
    private var resetCount = 0L
    private var cachedSession: RetiringCamera? = null
    private var lastSessionTime = 0L
    private var fallbackEnabled = true
    private var pendingResult: CompletableResult<Any?>? = null
    private val releaseListener =
        ConnectTask(this, 2)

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

    internal fun releaseSession(strict: Boolean) {
        // Sends started after this capture the new count, so any SendCallback holding an older
        // count belongs to a released session.
        resetCount += 1
        // This must run before cameraId and expectedDeviceId are cleared below, because
        // sendPayload rejects the packet once cameraId is null.
        if (strict && fallbackEnabled && pendingSession != null) {
            val toolWheel = MarqueeRenderer.encodeValuePacket(deviceType, false, 0L)
            sendPayload(toolWheel, NoopCallback(1), PointerFilter(1))
        }
        val session = pendingSession
        // Only TECNO caches the session, falling back to the manager's ids, and skips caching if
        // any id or generation is null.
        if (session != null && deviceType == Brand.TECNO) {
            val connectedId = cameraId ?: manager.currentDeviceId()
            val expected = expectedDeviceId ?: manager.deviceInfo.id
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
            session.onEvent(LambdaDispatcher(this, session, session2, 6))
        } catch (error: Exception) {
            // Drops the cache only if it holds this session; failing session2 makes a waiting
            // switchEntry rethrow the error.
            if (cachedSession?.owner === session) {
                cachedSession = null
            }
            session2.fail(error)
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

    internal fun invalidateEntry(entry: EntryRequest) {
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
            manager.entryTracker.currentGeneration() != entry.trackerGeneration) {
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
        if (id == null || manager.deviceInfo.id != expectedDeviceId ||
            manager.currentDeviceId() != id) {
            callback.invoke(false)
            return
        }
        manager.sendPacket(id, bytes, callback, SendCallback(this, gen, retryAction))
    }

    internal suspend fun sendAfterDelay(bytes: ByteArray): Boolean {
        val id = cameraId ?: return false
        // gen and expected are captured before the 1000 ms delay so delivery can be compared with
        // the state at call time.
        val gen = resetCount
        val expected = expectedDeviceId
        if (manager.currentDeviceId() != id || manager.deviceInfo.id != expected) {
            return false
        }
        // a null result counts as false
        return BitUtils.withDelay(1000L) { deliverPayload(id, bytes, gen, expected) } ?: false
    }
}
