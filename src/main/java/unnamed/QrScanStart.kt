package unnamed

import android.widget.Toast
import com.idixee.badge.R
import com.oblarel.badge.ui.device.DeviceQrScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * What the scan screen launches from onCreate (ScanFlowCoroutine seed 1 holds the same steps):
 * checks on the IO dispatcher that the QR decoder can run, waits until the activity is resumed,
 * then starts the camera (asking for the permission when needed), or, when the decoder can't
 * run, shows device_qr_unavailable and closes. Nothing happens on a finishing or destroyed
 * activity.
 */
class QrScanStart(private val activity: DeviceQrScanActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // DeviceTaskLambda kind 1 sets the QR detector up once (a failure is logged).
        @Suppress("UNCHECKED_CAST")
        val available = withContext(Dispatchers.IO, DeviceTaskLambda(activity, null, 1.toByte()) as suspend CoroutineScope.() -> Boolean)
        suspendCancellableCoroutine<Unit> { continuation ->
            activity.runWhenResumed { if (continuation.isActive) continuation.resume(Unit) }
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (available) {
                DeviceQrScanActivity.startCamera(activity)
            } else {
                Toast.makeText(activity, R.string.device_qr_unavailable, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
