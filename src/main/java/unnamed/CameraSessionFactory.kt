package unnamed

import android.content.Context
import android.util.Log
import com.oblarel.badge.BadgeApp

/**
 * AppLaunchFunction variant 1 (the rest of that class is Compose and stays pending): BadgeApp's
 * openCamera hands it to the camera controller, which calls it with itself (the badge link) once
 * the badge is in camera mode. It builds the stream session: a WATCH session when the badge asked
 * for the camera (autoLaunch) and streams it, a PHONE session otherwise. The session reports the
 * local camera backend it builds to onLaunch; that backend is a CameraViewModel on context.
 */
internal class CameraSessionFactory(
    private val app: BadgeApp,
    private val autoLaunch: Boolean,
    private val camera: CameraMode,
    private val sessionCallbacks: Any,
    private val cameraId: String,
    private val onLaunch: (Any?) -> Unit,
    private val context: Context,
) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? {
        requireNotNull(link) { "Camera link required" }
        val connectionType = if (autoLaunch && camera == CameraMode.STREAM) DeviceType.WATCH else DeviceType.PHONE
        val screenCallbacks = object : CameraUiCallback {
            override fun log(message: String) {
                Log.i("CameraStream", message)
            }

            override fun onError(message: String) {
                Log.w("CameraStream", message)
            }
        }
        return CameraStreamController(
            context,
            app.getDeviceType(),
            cameraId,
            app.cameraHotspots,
            connectionType,
            cameraId,
            screenCallbacks,
            this,
            sessionCallbacks,
            ContentEventHandler { created -> onLaunch(created); Unit },
            { callbacks: CameraUiCallback -> CameraViewModel(context, CameraConfig(camera == CameraMode.STREAM), callbacks) },
        )
    }
}
