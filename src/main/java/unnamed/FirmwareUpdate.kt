package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The body of one firmware update job that UpdateDownloader launches: checks the phone's battery
 * (when asked), takes the badge channel from the camera/media controller (BUSY when another holder
 * has it), downloads the firmware over HTTPS into the cache (DOWNLOADING with percent), sends it
 * to the badge with FirmwareUpgradeTask (INSTALLING with percent; installing is set meanwhile),
 * then waits (VersionCheckCoroutine) until the restarted badge shows up again on a new link with
 * the new version (VERIFYING, then COMPLETE or UNVERIFIED, from its restart on for the badge as it
 * reports itself). Each stage is published to the updater's state; when the job ends, a state that
 * is still running is cleared, a finished one stays until the user closes it.
 */
class FirmwareUpdate(
    initial: StatusBuilder,
    private val updater: UpdateDownloader,
    private val repository: AppRepository,
    private val device: DeviceInfo,
    private val firmware: FirmwareResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** True while the image is being sent to the badge; the screens refuse other badge work then. */
    @Volatile
    @JvmField
    var installing: Boolean = false

    @Volatile
    private var current: StatusBuilder = initial

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun publish(status: UpdateStatus, progress: Int, badge: DeviceInfo = current.device) {
        val next = StatusBuilder(badge, current.firmware, status, progress)
        current = next
        updater.state.value = next
    }

    private suspend fun run() {
        try {
            if (updater.checkBattery) {
                if (isPhoneBatteryLow(updater.context)) {
                    publish(UpdateStatus.LOW_BATTERY, 0)
                    return
                }
                publish(UpdateStatus.DOWNLOADING, 0)
            }
            val channel = try {
                updater.repository.openChannel()
            } catch (e: IllegalStateException) {
                publish(UpdateStatus.BUSY, 0)
                return
            }
            var outcome: Result<Unit> = Result.success(Unit)
            try {
                install()
            } catch (e: Throwable) {
                outcome = Result.failure(e)
                throw e
            } finally {
                updater.repository.completeChannel(channel, outcome)
            }
        } finally {
            // The same rule as the job's completion handler: a refused or failed update stays
            // shown, anything else is cleared unless a newer state replaced it.
            val last = current
            if (!last.isRetained() && updater.state.value === last) {
                updater.state.value = null
            }
        }
    }

    private suspend fun install() {
        @Suppress("UNCHECKED_CAST")
        val file = withContext(Dispatchers.IO, DeviceTaskLambda(updater, null, 3.toByte()) as suspend CoroutineScope.() -> File)
        try {
            try {
                // DispatchTask kind 6's download: LambdaDispatcher kind 13 copies the HTTPS body into file.
                withContext(Dispatchers.IO) {
                    val progress = FirmwareProgressCallback { percent -> publish(UpdateStatus.DOWNLOADING, percent.coerceAtLeast(0)) }
                    DispatchTask(firmware, file, coroutineContext[Job]!!, progress, 6).invoke()
                }
                // SuspendTask2 kind 0: the file must carry a firmware label with a version.
                withContext(Dispatchers.IO, SuspendTask2(updater.context, file, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "firmware download failed", e)
                publish(UpdateStatus.DOWNLOAD_FAILED, current.progress)
                return
            }
            publish(UpdateStatus.INSTALLING, 0)
            installing = true
            try {
                FirmwareUpgradeTask(
                    updater.context,
                    device.address,
                    INSTALL_DELAY_MS,
                    file,
                    FirmwareProgressCallback { percent -> publish(UpdateStatus.INSTALLING, percent) },
                ).upgrade()
            } catch (e: Exception) {
                // The badge not answering in time (a timeout) fails the install; the job's own cancellation ends it.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                Log.w(TAG, "firmware install failed", e)
                publish(UpdateStatus.INSTALL_FAILED, current.progress)
                return
            } finally {
                installing = false
            }
        } finally {
            file.delete()
        }
        publish(UpdateStatus.VERIFYING, 100)
        // From the badge's restart on, the states are for the badge as it reports itself on its new
        // link: the detail row shows a state only for the version it shows.
        val verified = withTimeoutOrNull(VERIFY_TIMEOUT_MS) {
            val watch = launch {
                while (true) {
                    reported()?.let { if (it != current.device) publish(UpdateStatus.VERIFYING, 100, it) }
                    delay(500L)
                }
            }
            try {
                VersionCheckCoroutine(repository, device, firmware).checkVersion()
            } finally {
                watch.cancel()
            }
        } ?: false
        publish(if (verified) UpdateStatus.COMPLETE else UpdateStatus.UNVERIFIED, 100, reported() ?: current.device)
    }

    /** The badge as it reports itself on a link newer than the one the update started on; null while it does not. */
    private fun reported(): DeviceInfo? = repository.findDevice(device.key)?.takeIf { it.connectionId != device.connectionId }

    companion object {
        private const val TAG = "FirmwareUpdate"
        /** Waited after the OTA service came up, before the image is opened and sent. */
        private const val INSTALL_DELAY_MS = 300L
        private const val VERIFY_TIMEOUT_MS = 90_000L
        /** Below this charge (and not charging) the phone is too low to run an update. */
        private const val MIN_BATTERY_PERCENT = 20

        /**
         * Whether the badge an update was for is still the one bound (not unbound or replaced by
         * another); VersionCheckCoroutine polls for its new version only while it is.
         */
        @JvmStatic
        fun isFirmwareTargetCurrent(client: SyncController, request: DeviceInfo): Boolean {
            val bound = client.connection.address ?: return false
            return SyncController.normalize(bound) == SyncController.normalize(request.address)
        }

        /** The phone's battery, from the sticky battery broadcast; unknown counts as not low. */
        @JvmStatic
        fun isPhoneBatteryLow(context: Context): Boolean {
            val status: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
            val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val plugged = status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            if (level < 0 || scale <= 0 || plugged != 0) return false
            return level * 100 / scale < MIN_BATTERY_PERCENT
        }
    }
}
