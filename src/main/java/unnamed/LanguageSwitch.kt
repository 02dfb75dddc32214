package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.idixee.badge.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The language page's switch (DeviceActionTask's language kind launches it as kind 7, the only
 * kind of it any file makes): switchLanguage, which came out of LoaderCoroutine.kt, for the chosen
 * option.
 */
class LoaderCoroutine(
    private val repository: SyncController?,
    private val selected: Long?,
    private val option: LanguageOption,
    private val context: Context,
    private val activity: Activity?,
    private val supportedLanguages: StateHolder3,
    private val pending: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        switchLanguage(repository as AppRepository?, selected, option, context, activity, supportedLanguages, pending)
}

suspend fun switchLanguage(
    repository: AppRepository?,
    selected: Long?,
    option: LanguageOption,
    context: Context,
    activity: Activity?,
    supportedLanguages: StateHolder3,
    pending: StateHolder3,
) {
    try {
        if (repository != null && selected != null) {
            val localOption = repository.connection
            val reason = localOption.deviceId
            // The device is only told when the selected device is the one now connected.
            if (reason != null && reason == selected) {
                val languages = supportedLanguages.value as List<*>
                // The device expects "tk" for Turkish unless it lists "tr" itself.
                val deviceLocale = if (option.code == "tr" && languages.contains("tk") && !languages.contains("tr")) {
                    "tk"
                } else {
                    option.deviceCode
                }
                val applied = try {
                    repository.deviceSettings.setLanguage(deviceLocale)
                } catch (throwable: CancellationException) {
                    throw throwable
                } catch (throwable: Exception) {
                    false
                }

                if (!applied) {
                    Toast.makeText(context, R.string.mine_device_language_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The choice is saved even when no device was updated or the update failed.
        val sharedPreferences = context.getSharedPreferences("lewear_mine", Context.MODE_PRIVATE)
        context.getSharedPreferences("app_locale_settings", Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString("language", option.code)
            .apply()

        activity?.recreate()
    } finally {
        // Pending is cleared even on error or cancellation, so the selector never stays locked.
        pending.value = false
    }
}
