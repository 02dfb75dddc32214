/*
 * Initializes the camera preferences, computes their size on the IO dispatcher, pushes that size
 * to the mine state sink, and then shows a success or failure toast. The loading flag is cleared
 * whatever the outcome, and cancellation propagates instead of producing a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.oblarel.badge.BadgeApp
import com.idixee.badge.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineClearTask(
    private val badgeApp: BadgeApp,
    private val context: Context,
    private val mineState: CompletionSink,
    private val loadingState: StateHolder3,
) {

    suspend fun run() {
        val resId = try {
            val cleared = badgeApp.cameraPreferences.initialize()
            val preferences = badgeApp.cameraPreferences
            val size = withContext(Dispatchers.IO) {
                preferences.computeSize()
            }
            mineState.update(size)
            if (cleared) R.string.mine_clear_success else R.string.mine_clear_failed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            R.string.mine_clear_failed
        } finally {
            loadingState.setValue(java.lang.Boolean.FALSE)
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
