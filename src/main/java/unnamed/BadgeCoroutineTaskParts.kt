package unnamed

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.idixee.badge.R
import com.oblarel.badge.BadgeApp
import com.oblarel.badge.activities.ShareReceiverActivity
import com.oblarel.badge.ui.camera.CameraBridgeActivity
import com.oblarel.badge.ui.camera.CameraControlsView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names the first commit's BadgeCoroutineTasks.kt calls the app's parts by (see NAMES.md).
 */

// --- observeConnectionState ---

/** The live value a mediator (LayoutInfo2) publishes: the mediator itself. */
fun LayoutInfo2.stateSource(): LiveValue? = this

/**
 * Observes the live value with [observer] until the caller is cancelled (it never returns
 * normally); the observer is removed then.
 */
suspend fun LiveValue.observe(observer: ConnectionObserver): Nothing {
    val entry = SourceEntry(this, ObserverAdapter(observer, 2.toByte()))
    observeForever(entry)
    try {
        awaitCancellation()
    } finally {
        removeObserver(entry)
    }
}

/** Hands each value the badge notifies (a byte array) to the link's notification listener (ConnectionContext.deliver). */
class ConnectionObserver(private val context: ConnectionContext, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        if (value is ByteArray) context.deliver(value)
        return Unit
    }
}

// --- launchCameraBridge: the camera screen's start (ConnectSessionTask is the path the screen runs) ---

fun CameraBridgeActivity.badgeApp(): BadgeApp = getBadgeApp()

/** The connection id the screen's entry expects (pendingTime). */
var CameraBridgeActivity.entryId: Long?
    get() = pendingTime
    set(value) { pendingTime = value }

/** The binding time the screen's entry expects (startTime). */
val CameraBridgeActivity.entryKey: Long? get() = startTime

/** The screen's pending entry, when the badge asked for it (its group entry). */
val CameraBridgeActivity.groupEntry: CameraEntry? get() = pendingEntry

/** The screen's entry was given up: it is no longer the pending one. */
val CameraBridgeActivity.expired: Boolean
    get() {
        val entry = pendingEntry ?: return false
        return badgeApp().lifecycleTracker?.isCurrent(entry) == false
    }

/** The camera stream session the screen opened. */
var CameraBridgeActivity.cameraSession: Any?
    get() = cameraScreen
    set(value) { cameraScreen = value as CameraStreamController? }

/** Connects the badge for the entry (BadgeApp.connectCamera): the badge's address. */
suspend fun BadgeApp.joinEntry(request: EntryRequest, deviceId: String?, entryId: Long?, entryKey: Long?): String =
    connectCamera(request, deviceId, entryId, entryKey)

/** The repository while consent is given: its binding is the current entry's. */
fun BadgeApp.currentEntry(): AppRepository? = getPrivacyState()

/** The binding the repository holds now (its id is the connection's). */
val AppRepository.activeEntry: BindingSnapshot? get() = state

/** The camera entries the badge asked for (CameraEntryNotifier), once the camera lifecycle started. */
val BadgeApp.groupConnections: CameraEntryNotifier? get() = lifecycleTracker

fun CameraEntryNotifier.updateStatus(entry: CameraEntry, state: CameraLaunchState) = updateEntryState(entry, state)

/** Opens the camera stream session for the entry (BadgeApp.openCamera). */
suspend fun BadgeApp.startCameraSession(
    activity: CameraBridgeActivity,
    deviceId: String,
    request: EntryRequest,
    autoLaunch: Boolean,
    listener: SyncOptions,
    onResult: (Any?) -> Any?,
    onLaunch: SessionStateProvider,
): Any? = openCamera(activity, deviceId, request, autoLaunch, listener, onResult, onLaunch)

fun BadgeApp.setCameraStatus(state: CameraLaunchState) = updateLaunchState(state)

/** The entries the camera controller holds: removing one invalidates it. */
fun BadgeApp.entryRegistry(): CameraController2 = cameraController

fun CameraController2.remove(request: EntryRequest) = invalidateEntry(request)

/** The session's stream state goes to the camera screen (SyncOptions.onSessionReady). */
class CameraLaunchTask(
    private val activity: CameraBridgeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SyncOptions {
    override fun onSessionReady(ready: Boolean) = activity.onSessionReady(ready)
}

/**
 * The camera screen's session callbacks. Kind 1: the controller's ready result; null (the badge
 * ended the camera or another entry took it over) ends the screen. Kind 2: the stream's local
 * camera was built; its controls cover the screen, above the connecting view.
 */
class CameraBridgeCallback(private val activity: CameraBridgeActivity, private val kind: Int) : SessionStateProvider {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> if (value == null && !activity.isFinishing) activity.finish()
            else -> {
                val host = value as? CameraViewModel ?: return Unit
                if (activity.isFinishing || activity.controlsView != null) return Unit
                val controls = CameraControlsView(
                    activity,
                    host,
                    true,
                    UiActionDispatcher(0, activity, CameraBridgeActivity::class.java, "finish", "finish()V", 0, 2),
                )
                activity.controlsView = controls
                activity.content.addView(controls, FrameLayout.LayoutParams(-1, -1))
                activity.connecting.visibility = View.GONE
            }
        }
        return Unit
    }
}

// --- runTimerLoop ---

/** The badge link a camera view model streams over: its session's state. */
class WatchLink {
    @JvmField val session = WatchSession()
}

/** A streaming session on the badge link: its state, and the connection requests are opened on once it is set. */
class WatchSession {
    @JvmField val state = MutableStateFlow(SessionState.CLOSED)
    @Volatile @JvmField var connection: CameraSessionManager.Connection? = null
}

/** Opens [request] on the session's connection, when it has one. */
suspend fun runOnSession(session: WatchSession, request: SessionRequest) {
    session.connection?.open(request)
}

// --- shutdownConnection ---

/** The badge link state as shutdownConnection ends it: its session, its controller and a pending job. */
class LinkTeardown(@JvmField val session: java.io.Closeable, @JvmField val controller: LinkController) {
    @Volatile @JvmField var pendingJob: Job? = null
}

/** What the link's requests are: a connection state (CANCEL ends it). */
typealias ConnectionStatus = ConnectionState

/** The link's controller: each submitted request is handed to [handler]; submit's result completes once it was. */
class LinkController(private val handler: (ConnectionState) -> Unit) {
    @JvmField val requests = Requests()

    inner class Requests {
        fun submit(status: ConnectionState): Any {
            val result = CompletableResult<Unit>()
            try {
                handler(status)
                result.complete(Unit)
            } catch (e: Exception) {
                result.completeExceptionally(e)
            }
            return result
        }
    }
}

// --- handleShareIntent ---

/** What a share is sorted into: a media kind (the media screen's). */
typealias ShareType = MediaKind

/** The label the share screen's type picker shows for a kind: pictures or videos. */
val MediaKind.labelRes: Int get() = if (this == MediaKind.VIDEO || this == MediaKind.MOOD) R.string.camera_video else R.string.camera_photo

/** Share consent: the privacy consent (null while not given). */
fun BadgeApp.shareConsent(): AppRepository? = getPrivacyState()

/** Opens the media screen of [type] with the shared [files] or [text] and ends the share screen. */
fun ShareReceiverActivity.forwardShare(type: MediaKind, files: List<Uri>? = null, text: String? = null) =
    ShareReceiverActivity.startMediaShare(this, type, files ?: emptyList<Uri>(), text, 0)

/** The share screen's type picker. */
var ShareReceiverActivity.dialog: AlertDialog?
    get() = progressDialog
    set(value) { progressDialog = value }

/**
 * Sorts shared URIs by media kind, in first-seen order (SuspendTask2 kind 15, the share screen's
 * grouping); URIs whose kind can't be told are dropped.
 */
class ShareClassifier(
    private val files: List<Uri>,
    private val activity: ShareReceiverActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Map<MediaKind, List<Uri>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Map<MediaKind, List<Uri>> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SuspendTask2(files, activity, null, 15.toByte()).invoke(scope, continuation)
        } as Map<MediaKind, List<Uri>>
}
