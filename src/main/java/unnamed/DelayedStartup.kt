package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The one-time work that must finish before the repository is used: the legacy TECNO
 * preferences are imported into the current store. It starts on the first await and runs once;
 * later awaits return at once. A failure is logged and does not block the start.
 */
class DelayedStartup(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val step = scope.async(start = CoroutineStart.LAZY) {
        try {
            LocaleHelper.importLegacyTecnoPreferences(appContext)
        } catch (e: Exception) {
            Log.w("BadgeStartup", "Startup step failed", e)
        }
    }

    suspend fun await() {
        step.await()
    }
}
