package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.ProgressBar
import android.widget.Toast
import com.idixee.badge.R
import com.oblarel.badge.activities.ShareReceiverActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The share job of ShareReceiverActivity: without privacy consent the user is sent to the main
 * screen; shared text goes to the text editor; shared files are sorted into images and videos
 * (off the main thread, with a progress dialog) and opened in the media screen, the user choosing
 * when both kinds were shared. Unsupported files close the screen with a message.
 */
class ShareIntentTask(
    private val activity: ShareReceiverActivity,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The consent flag BadgeApp.getPrivacyState reads; the main screen is the launcher activity.
        val consented = activity.getSharedPreferences("app_privacy_settings", 0).getBoolean("is_privacy_agreed", false)
        if (!consented) {
            Toast.makeText(activity, R.string.tecno_share_consent, Toast.LENGTH_LONG).show()
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
            activity.finish()
            return
        }
        val text = if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.take(2048)
        } else {
            null
        }
        @Suppress("UNCHECKED_CAST")
        val uris = (ShareReceiverActivity.extractSharedUris(intent) as List<Uri>).distinct()
        if (uris.isEmpty() && !text.isNullOrBlank()) {
            ShareReceiverActivity.startMediaShare(activity, MediaKind.TEXT, emptyList<Uri>(), text, 2)
            return
        }
        val dialog = AlertDialog.Builder(activity)
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .show()
        activity.progressDialog = dialog
        // SuspendTask2 kind 15 groups the URIs by kind, in order, dropping those it can't detect.
        @Suppress("UNCHECKED_CAST")
        val supported = try {
            withContext(Dispatchers.IO, SuspendTask2(uris, activity, null, 15) as suspend CoroutineScope.() -> Map<MediaKind, List<Uri>>)
        } finally {
            dialog.dismiss()
            if (activity.progressDialog === dialog) activity.progressDialog = null
        }
        when {
            supported.isEmpty() -> {
                Toast.makeText(activity, R.string.tecno_share_unsupported, Toast.LENGTH_LONG).show()
                activity.finish()
            }
            supported.size == 1 -> {
                val (kind, files) = supported.entries.first()
                ShareReceiverActivity.startMediaShare(activity, kind, files, null, 4)
            }
            else -> {
                val choices = supported.keys.toList()
                val labels = choices.map { activity.getString(if (it == MediaKind.VIDEO) R.string.camera_video else R.string.camera_photo) }
                activity.progressDialog = AlertDialog.Builder(activity)
                    .setItems(labels.toTypedArray()) { _, position ->
                        val kind = choices[position]
                        ShareReceiverActivity.startMediaShare(activity, kind, supported.getValue(kind), null, 4)
                    }
                    .setOnCancelListener { activity.finish() }
                    .show()
            }
        }
    }
}
