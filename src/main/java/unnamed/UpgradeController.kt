package unnamed

import com.actions.ibluz.factory.IBluzDevice
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands the OTA engine's news to a firmware upgrade: marks the link busy (so its write size stays
 * put) once the badge took the image header, reports each new whole percent to callback, and
 * settles completion when the badge verified the image or the transfer failed. Nothing is told
 * after active turned false (the upgrade is being torn down).
 */
class UpgradeController : OtaListener {
    lateinit var active: AtomicBoolean
    lateinit var completion: CompletableResult<Unit>
    lateinit var started: AtomicBoolean
    lateinit var device: IBluzDevice
    lateinit var fileHolder: FileHolder
    lateinit var lastProgress: AtomicInteger
    lateinit var callback: FirmwareProgressCallback

    override fun onStarted(totalBytes: Int, blockSize: Int) {
        if (!active.get()) return
        started.set(true)
        device.setIsRunning(true)
        report(0)
    }

    override fun onProgress(sentBytes: Int, totalBytes: Int) {
        if (!active.get() || totalBytes <= 0) return
        report((sentBytes.toLong() * 100 / totalBytes).toInt())
    }

    override fun onCompleted() {
        device.setIsRunning(false)
        if (!active.get()) return
        report(100)
        completion.complete(Unit)
    }

    override fun onFailed(error: Throwable) {
        device.setIsRunning(false)
        if (!active.get()) return
        completion.completeExceptionally(IllegalStateException("Firmware transfer failed", error))
    }

    private fun report(percent: Int) {
        val value = percent.coerceIn(0, 100)
        // Only a changed percentage is told, so a long run of small blocks does not flood the UI.
        if (lastProgress.getAndSet(value) != value) {
            callback.onProgress(value)
        }
    }
}
