/*
 * Runs session tasks one at a time over a BadgeFileExporter's state machine and publishes their
 * progress through a MutableStateFlow of UploadState. launchTask numbers each task from taskSeq,
 * publishes a fresh state carrying that id and records the job in pendingJob, which is all isBusy
 * looks at. Callbacks such as setGate and updateMatching act only while the state still names
 * their task id. reset advances generation and cancels activeJob. start and stop call reset,
 * disconnect the state machine and cancel pendingJob. tryEnter waits up to 15 s for a busy task
 * before connecting to a new target.
 */
package unnamed

import com.oblarel.badge.BadgeApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The init block builds the exporter and the preview loader from the same constructor arguments,
 * so both share one repository and asset loader.
 */
class SessionController(
    syncController: AppRepository,
    deviceController: CameraDeviceController,
    assetLoader: AssetCacheLoader,
    app: BadgeApp
) : CameraAccessController {
    @JvmField val host: AppRepository
    @JvmField val requester: AssetCacheLoader
    @JvmField val store: CameraDeviceController
    @JvmField val controller: BadgeFileExporter
    @JvmField val cache: CachedPreviewLoader
    @JvmField val scope: CoroutineScope
    @JvmField val state: MutableStateFlow<UploadState>
    @JvmField val stateView: StateFlow<UploadState>
    /**
     * pendingJob is the only job isBusy checks; activeJob is cancelled by reset but is not
     * assigned in this class.
     */
    @JvmField var pendingJob: Job? = null
    /**
     * Starts at 0, so the first task gets id 1.
     */
    @JvmField var taskSeq: Long = 0L
    @JvmField var activeJob: Job? = null
    /**
     * Increases on every reset.
     */
    @JvmField var generation: Long = 0L
    @JvmField var pendingTarget: String? = null
    /** The key of the last media entry started (screen id, badge, connection, binding revision). */
    @JvmField var lastRequest: String? = null

    /**
     * Runs reset, then a BACKGROUND disconnect, then cancels the current task before launching a
     * SessionBlock; that job is not stored in pendingJob, so it never makes isBusy true.
     */
    fun start() {
        reset()
        controller.stateMachine.disconnect(ConnectionState.BACKGROUND)
        pendingJob?.cancel()
        scope.launch(block = SessionBlock(this, null, 0.toByte()))
    }

    /**
     * Same steps as start with a CANCEL disconnect and no new launch.
     */
    override fun stop() {
        reset()
        controller.stateMachine.disconnect(ConnectionState.CANCEL)
        pendingJob?.cancel()
    }

    override fun reset() {
        generation += 1L
        pendingTarget = null
        activeJob?.cancel()
    }

    // Cancels the running task and waits up to 15 s for it to finish.
    suspend fun awaitConnection(): Boolean {
        val flow = state
        return try {
            val previous = pendingJob
            stop()
            withTimeout(15000L, JobWaitBlock(previous, this, null, 7.toByte()))
            true
        } catch (e: CancellationException) {
            // TimeoutCancellationException is itself a CancellationException, so it is singled out
            // here. Any other cancellation is rethrown so the caller's own cancellation is not
            // swallowed.
            if (e !is TimeoutCancellationException) {
                throw e
            }
            flow.value = UploadState.copy(flow.value, 0.0F, null, null, 2045)
            false
        } catch (e: Exception) {
            flow.value = UploadState.copy(flow.value, 0.0F, null, null, 2045)
            false
        }
    }

    fun pauseTransfer() {
        val flow = state
        // Acts only for a running "transfer" whose link retry job is still active while the link
        // status is WORKING; the job is stored in currentTask before it is cancelled.
        if (flow.value.running && flow.value.operation == "transfer") {
            val link = controller.stateMachine
            val job = link.retryTask
            if (job != null && link.state.value.status == BadgeStatus.WORKING && job.isActive) {
                link.currentTask = job
                job.cancel()
            }
        }
    }

    override val current: UploadState get() = state.value

    override suspend fun awaitIdle() {
        pendingJob?.join()
    }

    fun isBusy(): Boolean {
        val job = pendingJob
        return job != null && !job.isCompleted
    }

    suspend fun tryEnter(s: String): Boolean {
        if (!controller.needsConnect(s)) {
            return true
        }
        // A busy task that cannot be stopped within 15 s blocks the connect. Otherwise a
        // SessionBlock runs under its own 15 s limit, and only after it succeeds does reset run
        // and the new target connect.
        return if (isBusy() && !awaitConnection()) {
            false
        } else {
            try {
                withTimeout(15000L, SessionBlock(this, null, 1.toByte()))
            } catch (e: Exception) {
                return failWith(e)
            }
            reset()
            controller.connect(s, false)
            true
        }
    }

    private fun failWith(e: Throwable): Boolean {
        // Only a timeout, or an exception that is not a cancellation, becomes a "busy" state
        // holding the exception message; other cancellations propagate.
        if (e is CancellationException && e !is TimeoutCancellationException) {
            throw e
        }
        val next = UploadState("busy", null, e.message, null, 0L, false, null, null, 2029)
        val flow = state
        flow.value = next
        return false
    }

    suspend fun resolveAndSubmit(
        item: ItemWrapper,
        onProgress: Function1<Any?, Any?>,
        onStatus: Function1<Any?, Any?>,
        collector: Function3<Any?, Any?, Any?, Any?>?,
        onDone: Function2<Any?, Any?, Any?>?
    ): Any? {
        // The style is loaded on the IO dispatcher only when the item carries none.
        val style: BadgeStyle = item.style ?: withContext(Dispatchers.IO, SuspendTask2(this, item, null, 9.toByte()) as suspend CoroutineScope.() -> BadgeStyle)
        val name = item.name
        val primary = item.primaryOption
        val secondary = item.secondaryOption
        val deviceId = (host.deviceLink.state.value as SyncInformation).address
        return cache.processRequest(name, style, primary, secondary, onProgress, deviceId, onStatus, collector, onDone)
    }

    fun launchIfIdle() {
        // Unlike start, the launched job is recorded in pendingJob, so isBusy reports it.
        if (isBusy()) return
        pendingJob = scope.launch(
            block = SessionBlock(
                this,
                null,
                2.toByte()
            )
        )
    }

    fun startWith(s: String, block: suspend (CoroutineScope) -> Unit) {
        launchTask(s, false, WrappedTaskBlock(block, this, null))
    }

    fun launchTask(s: String, force: Boolean, block: suspend (CoroutineScope) -> Unit) {
        // A request made while busy is dropped, not queued.
        if (isBusy()) return
        val taskId = 1L + taskSeq
        taskSeq = taskId
        val next = UploadState(s, null, null, s, taskId, false, null, null, 1948)
        val flow = state
        flow.value = next
        val task = SessionTaskBlock(block, taskId, this, s, force, null)
        // The job is created lazily and started before it is stored in pendingJob.
        val job = scope.launch(start = CoroutineStart.LAZY, block = task)
        job.start()
        pendingJob = job
    }

    /** The load gate of each item of the running task (PlayerLoadContinuation), by item slot. */
    @JvmField val gates = HashMap<Int, CounterFlagGate>()

    /** Registers [gate] for item [slot] of task [taskId] while that task is the running one. */
    fun setGate(taskId: Long, slot: Int, gate: CounterFlagGate) {
        val value = state.value
        // Gates from a stale task or a finished state are ignored.
        if (value.running && value.operationId == taskId) gates[slot] = gate
    }

    fun updateMatching(taskId: Long, id: Int, transform: Function1<Any?, Any?>) {
        val flow = state
        // compareAndSet retries when another writer changed the state between the read and the
        // write. The transform is applied only when the running upload has the same task id and
        // item id; otherwise the value is written back unchanged.
        while (true) {
            val value = flow.value
            val progress = value.upload
            val updated = if (value.running && value.operationId == taskId && progress != null && progress.id == id) {
                UploadState.copy(value, 0.0F, transform.invoke(progress) as ProgressInfo, null, 1791)
            } else {
                value
            }
            if (flow.compareAndSet(value, updated)) {
                return
            }
        }
    }

    init {
        host = syncController
        store = deviceController
        requester = assetLoader
        controller = BadgeFileExporter(syncController, deviceController, assetLoader, app)
        cache = CachedPreviewLoader(app, assetLoader,
            // Heavy preview conversions run only while no session task is.
            { !isBusy() }
        )
        // SupervisorJob keeps one failed child from cancelling the others, and Main.immediate runs
        // launched blocks on the main thread without a redispatch when already there.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val flow = MutableStateFlow(
            UploadState(
                null,
                null,
                null,
                null,
                0L,
                false,
                null,
                null,
                2047
            )
        )
        state = flow
        stateView = flow.asStateFlow()
    }
}
