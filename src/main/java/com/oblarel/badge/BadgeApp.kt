package com.oblarel.badge

import unnamed.SessionController
import unnamed.MediaStore2
import android.app.Application
import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.AppRepository
import unnamed.AssetCacheLoader
import unnamed.BadgeLifecycleCallbacks
import unnamed.BadgeServiceLifecycle
import unnamed.BindingSnapshot
import unnamed.Brand
import unnamed.CallbackManager
import unnamed.CameraAccessController
import unnamed.CameraController2
import unnamed.CameraDeviceController
import unnamed.CameraEntryNotifier
import unnamed.CameraControl
import unnamed.CameraControlListener
import unnamed.AppLaunchFunction
import unnamed.CameraLaunchState
import unnamed.CameraWarmup
import unnamed.BindingWaiter
import unnamed.ConnectionType
import unnamed.DelayedStartup
import unnamed.EntryRequest
import unnamed.FirmwareType
import unnamed.SessionManager
import unnamed.SessionStateProvider
import unnamed.SyncOptions
import unnamed.TryQueueHelper
import unnamed.UpdateDownloader
import unnamed.fetchDeviceName

class BadgeApp : Application() {
    companion object {
        const val NO_FLAGS = 0
    }

    @JvmField var lifecycleTracker: CameraEntryNotifier? = null
    @JvmField var deviceMonitor: BadgeServiceLifecycle? = null
    var connectionJob: Job? = null
    @JvmField var cameraSession: CameraAccessController? = null
    var pendingCameraTime: Long = 0
    var pendingCamera: String? = null
    @JvmField var foregroundCount = 0
    var activityCount: Int
        get() = foregroundCount
        set(value) { foregroundCount = value }
    @JvmField var pendingTask: Job? = null
    // Until this elapsed-realtime instant KeyguardWaitTask keeps the app's work alive after the
    // last activity stops; holdReason says who asked.
    @JvmField var holdUntil: Long = 0L
    @JvmField var holdReason: String? = null
    val controller: CameraAccessController? get() = cameraSession

    /** The upload session: created once and then reused; creating it throws when consent is missing. */
    fun ensureCameraSession(): SessionController {
        (cameraSession as SessionController?)?.let { return it }
        val repository = requireNotNull(getPrivacyState())
        return SessionController(repository, clock, cameraPreferences, this).also { cameraSession = it }
    }

    // Build flavor; selects the brand-specific behaviour
    val brandFlavor = "fabrikam"
    @JvmField val flavor: String = brandFlavor
    @JvmField val deviceModel: String = brandFlavor
    @JvmField val brandName: String = brandFlavor
    @JvmField val manufacturer: String = brandFlavor

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and
     * Main.immediate runs at once when already on the main thread instead of re-dispatching.
     */
    @JvmField val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val startupStep by lazy { DelayedStartup(this) }
    val sessionManager by lazy { SessionManager(this) }
    val callbackManager by lazy { CallbackManager(this) }
    val clock = CameraDeviceController()
    val tryQueueHelper by lazy { TryQueueHelper() }
    val cameraPreferences: AssetCacheLoader by lazy { AssetCacheLoader(this) }

    /** The media store the gallery is kept in (the asset loader's repository). */
    fun store(): MediaStore2 = cameraPreferences.repository
    /** The badge's camera sessions on its link (the stream start's GATT client); AppLaunchFunction reads it. */
    @JvmField val lazyExtra: Lazy<CameraControl> = lazy { CameraControl(cameraConnection, getDeviceType(), clock, CameraControlListener { cameraSession?.stop() }) }
    val cameraConnection: AppRepository by lazy { AppRepository(this, if (getDeviceType() == Brand.TECNO) ConnectionType.TECNO else ConnectionType.LEWEAR, brandFlavor, Any()) }
    val cameraController: CameraController2 by lazy { CameraController2(cameraConnection, getDeviceType()) }
    val cameraWarmup by lazy { CameraWarmup(this) }
    /** The firmware updater: one update job at a time, holding the badge channel through clock. */
    @JvmField val updateDownloader: Lazy<UpdateDownloader> = lazy { UpdateDownloader(this, clock, true) }

    /**
     * Waits for the delayed startup step, then returns null while privacy consent has not been
     * given.
     */
    suspend fun awaitStartup(): AppRepository? {
        startupStep.await()
        return getPrivacyState()
    }

    /**
     * The pending entry is reset to IDLE before the controller reset, and the controller is reset
     * only if the lifecycle tracker was ever created.
     */
    fun releaseResources() {
        cameraSession?.stop()
        val tracker = lifecycleTracker
        if (tracker != null) {
            val entry = tracker.pendingEntry
            if (entry != null) tracker.updateEntryState(entry, CameraLaunchState.IDLE)
        }
        if (lifecycleTracker != null) cameraController.requireResetOnMain(true)
        connectionJob?.cancel()
        connectionJob = null
    }

    fun getDeviceType(): Brand = if (brandFlavor == "contoso") Brand.TECNO else Brand.LEWEAR

    fun brand(): Brand = getDeviceType()

    fun getBrand(): Brand = getDeviceType()

    suspend fun connectCamera(
        request: EntryRequest, expectedDevice: String?, expectedConnection: Long?, bindingTime: Long?
    ): String {
        // Throws IllegalArgumentException when consent is missing. With no bindingTime, the
        // binding time is the repository clock's current reading.
        val repository = requireNotNull(getPrivacyState()) { "Privacy consent required" }
        val boundAt = bindingTime ?: repository.clock.now()
        val current = repository.currentDevice
        val device: String
        val connection: Long?
        if (current == null) {
            // No camera bound yet: start the repository and wait for the callback to report one
            val deferred = CompletableDeferred<BindingSnapshot>()
            val callback = BindingWaiter(
                repository, deferred, this, request, boundAt, expectedDevice, expectedConnection
            )
            // The callback is unregistered in finally, so it is removed on success, on a timeout
            // and on cancellation alike.
            repository.register(callback)
            val snapshot = try {
                repository.start()
                // Fails with TimeoutCancellationException if no binding is reported within 10
                // seconds.
                withTimeout(10_000) { deferred.await() }
            } finally {
                repository.unregister(callback)
            }
            device = requireNotNull(snapshot.cameraId)
            connection = snapshot.connectionId
        } else {
            device = current
            connection = repository.state.connectionId
        }
        // Checked again after fetchDeviceName, because the request, binding or connection may
        // change while the name is fetched.
        checkCameraConsistency(request, repository, boundAt, expectedDevice, expectedConnection, device, connection)
        repository.deviceLink.fetchDeviceName(device)
        checkCameraConsistency(request, repository, boundAt, expectedDevice, expectedConnection, device, connection)
        // The repository must still hold the same device and connection id, or the call fails.
        if (repository.currentDevice == device && repository.state.connectionId == connection) return device
        error("Camera connection ended")
    }

    /**
     * Opens the camera stream session for request on the badge at cameraId (connected, see
     * connectCamera): the badge is put in camera mode and the session built (AppLaunchFunction);
     * it reports its local camera backend to onLaunch and its stream's state to listener, and the
     * controller's ready result (null when the session was ended or replaced) to onResult. Returns
     * the session.
     */
    suspend fun openCamera(
        context: Context,
        cameraId: String,
        request: EntryRequest,
        autoLaunch: Boolean,
        listener: SyncOptions,
        onResult: (Any?) -> Any?,
        onLaunch: SessionStateProvider
    ): Any? {
        cameraController.checkEntryCurrent(request)
        val repository = requireNotNull(getPrivacyState())
        val camera = repository.deviceBehavior(cameraId).camera
        // Rechecked after deviceBehavior so a request that is no longer current is not launched.
        cameraController.checkEntryCurrent(request)
        return cameraController.scopedCallback(
            request, cameraId, AppLaunchFunction(this, autoLaunch, camera, listener, cameraId, onLaunch, context), onResult
        )
    }

    private fun checkCameraConsistency(
        request: EntryRequest,
        repository: AppRepository,
        bindingTime: Long,
        expectedDevice: String?,
        expectedConnection: Long?,
        device: String,
        connection: Long?
    ) {
        cameraController.checkEntryCurrent(request)
        // Any clock reading other than the captured binding time is treated as a new binding.
        if (repository.clock.now() != bindingTime) {
            error("Camera binding changed")
        }
        // A null expected device or connection skips that check.
        if (expectedDevice != null && device != expectedDevice) {
            error("Camera device changed")
        }
        if (expectedConnection != null && connection != expectedConnection) {
            error("Camera connection changed")
        }
    }

    fun setupCameraLifecycle() {
        val repository = getPrivacyState() ?: return
        // Guarded so the tracker and its activity callbacks are registered only once.
        if (lifecycleTracker == null) {
            val tracker = CameraEntryNotifier(this)
            registerActivityLifecycleCallbacks(tracker)
            tracker.requireState().addListener(tracker.tryEnd)
            cameraController.onCloseCallback = { cameraId -> tracker.onSystemCameraClosed(cameraId) }
            cameraController.onOpenCallback = { cameraId -> tracker.onSystemCameraOpened(cameraId) }
            cameraController.onErrorCallback = ::cancelPendingSystemCamera
            lifecycleTracker = tracker
        }
        // For this flavor with activities already started, the repository is told it is in the
        // foreground, and no device monitor is created.
        if (brandFlavor == "contoso") {
            if (activityCount > 0) {
                repository.setDemand(FirmwareType.FOREGROUND, true)
                return
            }
        } else if (deviceMonitor == null) {
            deviceMonitor = BadgeServiceLifecycle(this, repository)
        }
    }

    internal fun cancelPendingSystemCamera(cameraId: String, requestTime: Long) {
        // Both the camera id and the request time must match, so an error from an older request
        // leaves a newer pending one alone.
        if (pendingCamera != cameraId || pendingCameraTime != requestTime) return
        pendingTask?.cancel()
        pendingTask = null
        pendingCamera = null
    }

    fun getPrivacyState(): AppRepository? {
        // Mode 0 is MODE_PRIVATE. A missing flag counts as not agreed.
        if (!getSharedPreferences("app_privacy_settings", 0).getBoolean("is_privacy_agreed", false)) {
            return null
        }
        return cameraConnection
    }

    // The repository under the names callers use; null while privacy consent is missing.
    fun getConnectionIfConsented(): AppRepository? = getPrivacyState()

    fun getRepository(): AppRepository? = getPrivacyState()

    fun repository(): AppRepository? = getPrivacyState()

    fun syncController(): AppRepository? = getPrivacyState()

    fun getSyncController(): AppRepository? = getPrivacyState()

    /** An activity obtained the repository (consent given): the camera lifecycle and standby monitor start. */
    fun onRepositoryReady() = setupCameraLifecycle()

    /**
     * The camera hand-off signal (FirmwareType.CAMERA_HANDOFF): the camera id the hand-off returns
     * with, or null when it ends without one (SystemFailureCheck). Conflated, so a send never
     * waits; a closed signal makes the send fail.
     */
    val handoffSignal: Channel<String?> = Channel(Channel.CONFLATED)

    /** Ends the camera hand-off with cameraId: it is signalled to whoever waits on handoffSignal. */
    fun returnCameraWith(cameraId: String?) {
        handoffSignal.trySend(cameraId)
    }

    fun updateLaunchState(state: CameraLaunchState) {
        val tracker = lifecycleTracker
        if (tracker != null) tracker.launchState.value = state
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(BadgeLifecycleCallbacks(this))
        appScope.launch {
            // Camera lifecycle setup only runs once consent is present.
            if (awaitStartup() != null) setupCameraLifecycle()
        }
    }
}
