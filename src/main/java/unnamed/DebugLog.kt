package unnamed

import android.util.Log

/** Debug log of the camera code; the message text of most calls was left out of the source. */
object DebugLog {
    private const val TAG = "CameraDebug"

    @JvmStatic
    fun d(vararg args: Any?) {
        Log.d(TAG, args.joinToString(" "))
    }

    @JvmStatic
    fun e(vararg args: Any?) {
        Log.e(TAG, args.joinToString(" "))
    }

    @JvmStatic
    fun log(vararg args: Any?) {
        Log.i(TAG, args.joinToString(" "))
    }
}
