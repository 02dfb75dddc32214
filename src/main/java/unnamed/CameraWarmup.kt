package unnamed

import android.content.Context

/** The application-wide camera warm-up holder BadgeApp creates on first use; keeps the application context. */
class CameraWarmup(context: Context) {
    val context: Context = context.applicationContext ?: context
}
