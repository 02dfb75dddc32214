package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.nio.ByteBuffer
import java.nio.channels.SocketChannel
import kotlin.coroutines.coroutineContext

/**
 * Closing is one-way: once closed is set, onError stops reporting and close tears down the
 * channels, the retry state, the jobs and the socket.
 */
class CameraTcpStreamer(
    val eventSink: (() -> Int?)?,
    val stateListener: (Any) -> Unit,
    val firstFrameCallback: TaskRunnable,
    val errorCallback: ErrorOrResultHandler
) : Closeable {

    val ioJob = SupervisorJob()
    val scope = CoroutineScope(ioJob + Dispatchers.IO)
    val errorLog = FailureLog()

    val lock = Any()
    val sendChannel = Channel<CachedFrame>(Channel.CONFLATED)
    val receiveChannel = Channel<Any>(Channel.CONFLATED)
    val packetBuffer = ByteArray(24)
    val retryState = SendStateTracker()

    var connectionJob: Job? = null
    var frameCounter = 0

    @Volatile var channel: SocketChannel? = null
    @Volatile var connected = false
    @Volatile var closed = false

    /** A photo reservation's timeout (CameraStreamController.triggerShutter); close cancels it. */
    var reservationJob: Job? = null

    /** Completes when the stream ends: with the failure that ended it, or null on close. */
    val closedSignal = CompletionSignal()

    /** The frame id source under the name CameraStreamController hands on as the preview's. */
    val preview: (() -> Int?)? get() = eventSink

    /** The jobs that run on the connected socket (its readers and connectAndStream). */
    val worker: Job get() = ioJob

    fun onError(e: Exception) {
        // close() sets closed before the callbacks run, so a repeated error on the same streamer
        // is not reported twice.
        if (closed) return
        stateListener.invoke(StreamState.FAILED)
        closedSignal.complete(e)
        close()
        errorLog.record(e)
        errorCallback.invoke(e)
    }

    override fun close() {
        closed = true
        connected = false

        // The empty block waits until any thread that holds lock has left its section before the
        // channels are closed.
        synchronized(lock) {
            // 什么都不做
        }

        sendChannel.close(null)
        receiveChannel.close(null)

        // Marking finished makes takePendingRequest return null and keeps a send in progress from
        // writing its result back.
        synchronized(retryState) {
            retryState.finished = true
            retryState.paused = false
            retryState.draining = false
            retryState.currentRequest = null
            retryState.pendingRequest = null
            retryState.lastSent = null
            retryState.retryCount = 0
        }

        reservationJob?.cancel()
        reservationJob = null
        connectionJob?.cancel()
        connectionJob = null
        closedSignal.complete(null)

        ioJob.cancel()

        try {
            channel?.close()
        } catch (_: Throwable) {
        }

        channel = null
    }

    suspend fun runGuarded(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: AbortException) {
            onError(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a normal shutdown is not reported as a stream
            // failure.
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    suspend fun sendFrame(channel: SocketChannel, frame: FrameData) {
        // Frame ids wrap around at 16 bits
        val frameId = (frameCounter++) and 0xFFFF
        val jpegBytes = frame.bytes

        val bounds = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated.
        BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, bounds)
        val width = bounds.outWidth
        // Only square frames from 1x1 to 1024x1024 are sent. The counter has already advanced, so
        // a rejected frame still uses up an id.
        if (width !in 1..1024 || bounds.outHeight != width) {
            ErrorReporter2.report("Invalid camera photo frame dimensions")
            return
        }

        val fullBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)
            ?: run {
                ErrorReporter2.report("Invalid camera photo JPEG")
                return
            }

        val thumbBytes = try {
            // If the source is already 72x72, createScaledBitmap can return the same bitmap, so it
            // is recycled only when it is a different object.
            val thumbBitmap = Bitmap.createScaledBitmap(fullBitmap, 72, 72, true)
            try {
                ByteArrayOutputStream().use { out ->
                    check(thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 45, out)) {
                        "Thumbnail encoding failed"
                    }
                    out.toByteArray()
                }
            } finally {
                if (thumbBitmap !== fullBitmap) {
                    thumbBitmap.recycle()
                }
            }
        } finally {
            // The full bitmap is recycled even when thumbnail encoding fails.
            fullBitmap.recycle()
        }

        delay(50L)

        // The full frame is written first and its 72x72 thumbnail second, with the same frame id
        // and a 5 s limit for each.
        withTimeout(5000L, SocketChunkWriter(frame, frameId, this, channel, null))

        delay(10L)

        withTimeout(5000L, ChunkSendCoroutine(thumbBytes, frameId, this, channel, null))

        delay(100L)
    }

    suspend fun writeAll(channel: SocketChannel, bytes: ByteArray) {
        val buffer = ByteBuffer.wrap(bytes)

        while (buffer.hasRemaining()) {
            coroutineContext.ensureActive()
            val written = channel.write(buffer)
            // A non-blocking write can accept 0 bytes, so the loop waits 2 ms before trying again
            // instead of spinning.
            if (written == 0) {
                delay(2L)
            }
        }
    }

    private fun takePendingRequest(): TransferRequest? {
        synchronized(retryState) {
            // At most one request is in flight. A new one is taken only when none is pending.
            if (!retryState.finished && retryState.pendingRequest == null) {
                val request = retryState.currentRequest
                if (request != null) {
                    retryState.currentRequest = null
                    retryState.pendingRequest = request
                    return request
                }
            }
        }
        return null
    }

    suspend fun connectAndStream(channel: SocketChannel) {
        val start = SystemClock.elapsedRealtime()
        var lastSendNanos = 0L
        var lastHeartbeatMs = start
        var sentFirstFrame = false

        while (coroutineContext.isActive) {
            withTimeoutOrNull(1000L) { receiveChannel.receive() }

            val retryRequest = takePendingRequest()
            if (retryRequest != null) {
                stateListener.invoke(
                    if (retryRequest.isRetry) StreamState.RETRYING else StreamState.SENDING
                )
                sendFrame(channel, retryRequest.frame)

                synchronized(retryState) {
                    // The pending request is cleared only if it is still this one. close() or a
                    // newer request may have replaced it during the send.
                    if (!retryState.finished && retryState.pendingRequest === retryRequest) {
                        if (!retryRequest.isRetry) {
                            retryState.lastSent = retryRequest.frame
                            retryState.retryCount = 0
                        }
                        retryState.pendingRequest = null
                    }
                }

                stateListener.invoke(retryState.getState())
                lastHeartbeatMs = SystemClock.elapsedRealtime()
            } else {
                val cachedFrame = sendChannel.tryReceive().getOrNull()

                if (cachedFrame == null) {
                    // When nothing is sent for 3000 ms, a heartbeat goes out with a 2 s limit.
                    if (SystemClock.elapsedRealtime() - lastHeartbeatMs >= 3000L) {
                        withTimeout(2000L, SocketHandshakeCoroutine(this, channel, null, 2) as suspend CoroutineScope.() -> Any?)
                        lastHeartbeatMs = SystemClock.elapsedRealtime()
                    }
                } else if (SystemClock.elapsedRealtime() - cachedFrame.capturedAtMs <= 60L) {
                    // Only frames captured within the last 60 ms are sent
                    lastSendNanos = SystemClock.elapsedRealtimeNanos()

                    withTimeout(2000L, ChunkSendCoroutine(this, cachedFrame, channel, null))

                    if (!sentFirstFrame) {
                        Log.i("CameraStream", "First complete preview frame written to TCP")
                        firstFrameCallback.invoke()
                        sentFirstFrame = true
                    }
                    lastHeartbeatMs = SystemClock.elapsedRealtime()
                } else {
                    // A stale frame is dropped. The conflated channel keeps only the newest one.
                    continue
                }
            }
        }
    }
}
