package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.Serializable
import java.net.Inet4Address
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class MediaTransaction(val session: BadgeFileExporter) : MediaCommandLink, MediaChannelSession, RecoverableSession {
    val operation = session.repository.state
    val deviceAddress: String = requireNotNull(session.repository.currentAddress()) { "Connect an accessory first" }
    val bindingId = session.repository.revision.current()
    val mutex = Mutex()
    val pendingReply = AtomicReference<BindingSnapshotReply?>()
    val gateOpen = CompletableDeferred<Unit>()
    val stateStore = NetworkAddressMonitor(session.context!!, TaskRunnable(session, this, 15.toByte())::invoke)
    val recovery = MessageHandler(session, this)
    var lease: Device? = null

    @Volatile var retired = false
    var failure: Throwable? = null
    var job: Job? = null
    var lastRecoveredId: Long? = null
    lateinit var behavior: DeviceBehavior
    var transfer: Job? = null
    var bound = false
    var pending = false
    var closed = false
    var armed = false
    var network: Network? = null; override var localAddress: InetAddress? = null
    var gateway: InetAddress? = null; @Volatile var gated = false
    @Volatile var finalAcked = false

    // What an upload (MediaUploader) keeps on its transaction: whether its parts are being sent,
    // the progress job of the send before it, and the export it keeps when the badge is to show it
    // once the channel closes.
    @Volatile var isSending = false
    var pendingJob: Job? = null
    var pendingInfo: BadgeExportRequest? = null
    var hasPendingInfo = false

    /** The badge the transaction talks to, and the binding it was opened in. */
    val peer: String get() = deviceAddress
    val sessionId: Long get() = bindingId

    /** The exporter whose transaction this is. */
    val handle: BadgeFileExporter get() = session

    /** Throws the failure that ended the transaction, or when it is no longer the current one. */
    fun ensureConnected() {
        failure?.let { throw it }
        checkActive()
    }

    suspend fun sendBytes(message: ByteArray, cleanup: Boolean) = writeBytes(message, cleanup)

    /**
     * One part of an upload ([index] of [count], counted from 0) sent as sendMedia sends a file;
     * [progress] gets the bytes of the part the badge has taken so far and whether that is all.
     */
    suspend fun uploadPart(part: BadgeFileRef, index: Int, count: Int, onStage: (UploadStage) -> Any?, progress: (Long, Boolean) -> Any?) {
        val size = part.file.length()
        sendMedia(part, index + 1, count, { onStage(it) }, { }) { sent -> progress(sent, sent >= size) }
    }

    /** The upload is over and the badge is not to show it: the final acknowledgement (0xff) ends it on the badge. */
    suspend fun finishSession() {
        writeBytes(mediaCommand(0xff))
    }

    suspend fun initialize() {
        failure?.let { throw it }
        checkActive()
        // If still bound, command 252 is sent first and the flag cleared, so a later initialize
        // will not send it again.
        if (bound) {
            writeBytes(mediaCommand(252), cleanup = false)
            bound = false
        }
        startLoop()
    }

    override suspend fun finish(reason: ConnectionState) {
        // The failure is captured before closing, so a close error is thrown only when nothing
        // failed earlier.
        var error = failure
        // Cleanup has to complete even when the caller is cancelled.
        withContext(NonCancellable) {
            try {
                session.closeTransaction(this@MediaTransaction, reason)
            } catch (e: Throwable) {
                if (error == null) error = e
            }
        }
        error?.let { throw it }
    }

    fun isCurrent(): Boolean =
        session.repository.currentAddress() == deviceAddress
                && session.repository.state.operationId == operation.operationId
                && session.repository.revision.current() == bindingId

    fun isActive(): Boolean =
        !retired && isCurrent() && lease?.let { session.config.isChannelActive(it) } == true

    override fun isOpen(): Boolean = isActive()

    suspend fun prepare(mode: Int) {
        lease = session.config.openChannelWith { session.repository.currentAddress() != null }
        session.repository.addListener(recovery)
        session.repository.requestConnection(deviceAddress, "media", true)
        checkActive()
        behavior = session.repository.deviceBehavior(deviceAddress)
        armed = true
        sendAndReceive(mediaCommand(mode), mode, false)
        startLoop()
        // A badge address set in the settings (a stand-in on this machine) replaces the hotspot.
        BadgeAddress.host(session.context)?.let { host ->
            gateway = InetAddress.getByName(host)
            localAddress = if (gateway!!.isLoopbackAddress) InetAddress.getLoopbackAddress() else InetAddress.getLocalHost()
            network = session.context!!.getSystemService(ConnectivityManager::class.java)!!.activeNetwork
            log("ready mode=$mode host=$host")
            return
        }
        val prefix = requireNotNull(session.repository.readDeviceName(deviceAddress)) { "No badge name for the hotspot" }
        session.hotspotConnecting = true
        val hotspotNetwork = try {
            // Hotspot name: behaviour prefix plus the last six hex digits of the device address.
            val suffix = deviceAddress.replace(":", "").takeLast(6).lowercase(Locale.ROOT)
            // With prefix "P" and address AA:BB:CC:DD:EE:FF, the name is "P-ddeeff".
            stateStore.fetchAddressFor(prefix + "-" + suffix) as Network
        } finally {
            session.hotspotConnecting = false
        }
        checkActive()
        val linkProperties = session.context!!.getSystemService(ConnectivityManager::class.java)!!
            .getLinkProperties(hotspotNetwork)
        localAddress = requireNotNull(
            linkProperties?.linkAddresses?.firstOrNull { it.address is Inet4Address }?.address
        ) { "Hotspot IPv4 missing" }
        gateway = requireNotNull(
            linkProperties?.routes?.firstOrNull {
                it.gateway is Inet4Address && !it.gateway!!.isAnyLocalAddress
            }?.gateway
        ) { "Hotspot gateway missing" }
        network = hotspotNetwork
        log("ready mode=$mode")
    }

    fun checkActive() { if (!isActive()) error("Media transaction retired") }

    /** A prepared transaction recovers by itself when the link comes back (MessageHandler.onRequest). */
    override val autoReconnect: Boolean
        get() = armed

    override fun isReleased(): Boolean = retired

    override fun recover(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspendCall(continuation) { recoverAfterReconnect() }

    /**
     * Waits until [session], by default the transaction's session with the badge (its reply
     * reader, see startLoop), has ended (ScanFlowCoroutine kind 3; SuspendStep2 is its frame).
     */
    suspend fun awaitSession(session: Job? = job) {
        session?.join()
    }

    fun startLoop() {
        // Launch a reader only when none is running, so replies never have two readers.
        if (job?.isActive != true) job = session.scope.launch { session.readReplies(this@MediaTransaction) }
    }

    fun log(message: String) {
        Log.i(
            "MediaTransaction",
            "lease=${lease?.id} op=${operation.operationId} binding=$bindingId t=${SystemClock.elapsedRealtime()} $message"
        )
    }

    suspend fun writeBytes(message: ByteArray, cleanup: Boolean = false) =
        mutex.withLock { writeCommand(message, cleanup) }

    suspend fun writeCommand(message: ByteArray, cleanup: Boolean) {
        check(canWrite(this, session, cleanup, message)) { "Media command retired" }
        // Masking with 255 logs the bytes as unsigned values from 0 to 255.
        log("enqueue cmd=${message[0].toInt() and 255} sub=${message[1].toInt() and 255} cleanup=$cleanup")
        val written = withTimeout(2000L) { session.writeMedia(this@MediaTransaction, message, cleanup) }
        check(written) { "Media BLE write failed" }
        // Writing command 0x39 with sub-byte 0xff marks the final acknowledgement as sent.
        if (message[0].toInt() == 0x39 && message[1] == 0xff.toByte()) finalAcked = true
        log("written sub=${message[1].toInt() and 255}")
    }

    suspend fun recoverAfterReconnect() {
        // Recovery runs only when address and binding still match but isCurrent() is false, which
        // leaves the operation id as the difference.
        if (session.repository.connectionType != ConnectionType.TECNO || session.badgeSession !== this
            || session.stateMachine.state.value.status != BadgeStatus.RECOVERY_REQUIRED
            || session.repository.currentAddress() != deviceAddress
            || session.repository.revision.current() != bindingId || isCurrent() || failure != null) return
        val id = session.repository.state.operationId ?: return
        // Recover at most once for each operation id.
        if (id == lastRecoveredId) return
        lastRecoveredId = id
        try {
            session.stateMachine.retryCleanup()
        } catch (e: Exception) {
            // TimeoutCancellationException is itself a CancellationException, so only a timeout is
            // logged and swallowed here; any other cancellation still propagates.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Log.w("MediaTransaction", "Local recovery after GATT reconnect failed", e)
        }
    }

    override suspend fun sendAndReceive(message: ByteArray, sub: Int, cleanup: Boolean): ByteArray =
        mutex.withLock {
            val reply = BindingSnapshotReply(sub, CompletableDeferred())
            pendingReply.set(reply)
            try {
                // The timeout covers the write and the wait together; the write alone is also
                // capped at 2000 ms inside writeCommand.
                withTimeout(3000L) {
                    writeCommand(message, cleanup)
                    reply.result.await()
                }.also {
                    log("reply sub=$sub")
                }
            } finally {
                // Clear the slot only if it still holds this reply, so a reply registered by a
                // later call is not dropped.
                pendingReply.compareAndSet(reply, null)
            }
        }

    suspend fun sendMedia(ref: BadgeFileRef, fileIndex: Int, fileCount: Int, onProgress: (UploadStage) -> Unit,
                          onComplete: () -> Unit, onBytes: (Long) -> Unit = { }
    ) {
        val retryPolicy = session.retryPolicy
        val size = ref.file.length()
        check(size > 0L) { "Empty media payload" }
        // The range is inclusive, so there are maxRetries + 1 attempts; with maxRetries = 2 that
        // means attempts 0, 1 and 2.
        for (attempt in 0..retryPolicy.maxRetries) {
            checkActive()
            val currentNetwork = requireNotNull(network)
            val currentLocal = requireNotNull(localAddress)
            val currentGateway = requireNotNull(gateway)
            val socket = NetworkSocketPool(currentNetwork, currentLocal, currentGateway)
            log("file=$fileIndex/$fileCount type=${ref.type.toString(16)} name=${ref.name} bytes=$size attempt=$attempt")
            try {
                // This is reset on each attempt, so onComplete fires at most once per attempt even
                // if upload calls back repeatedly.
                var notifyComplete = true
                socket.sendFile(ref.file, ref.name, TftpWriteTask(this, ref, size), ValueCallback {
                    onBytes(it as Long)
                    if (notifyComplete) {
                        notifyComplete = false
                        onComplete()
                    }
                    Unit })
                log("file=$fileIndex type=${ref.type.toString(16)} name=${ref.name} finalAck=true")
                return
            } catch (e: TimeoutCancellationException) {
                checkActive()
                // checkActive runs first, so a retired transaction fails as retired rather than as
                // a timeout; on the last attempt the timeout is rethrown as an
                // IllegalStateException.
                if (attempt == retryPolicy.maxRetries) throw IllegalStateException("Media request timed out", e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: NonRetryableMediaException) {
                throw e
            } catch (e: Exception) {
                Log.w("MediaTransaction",
                    "file=$fileIndex attempt=$attempt failed before retry",
                    e)
                checkActive()
                if (attempt == retryPolicy.maxRetries) throw e
            } finally {
                // Each attempt closes its own socket before any retry delay.
                socket.close()
            }
            onProgress(UploadStage.RETRYING)
            delay(2000L)
        }
    }

    companion object {
        /** Writes one command of the upload to the badge. */
        @JvmStatic
        suspend fun sendPacket(transaction: MediaTransaction, message: ByteArray) = transaction.writeBytes(message)

        // A command may be written only while this transaction is the session's current one;
        // cleanup commands skip the lease check, and command 61 needs the gate to be open.
        @JvmStatic
        fun canWrite(transaction: MediaTransaction, session: BadgeFileExporter, cleanup: Boolean, message: ByteArray): Boolean =
            transaction.isCurrent() && session.badgeSession === transaction
                    && (cleanup || transaction.isActive())
                    && (message[0].toInt() != 61 || transaction.gated)
    }
}
