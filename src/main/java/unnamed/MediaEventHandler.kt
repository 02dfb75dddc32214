/*
 * Reacts to media operation events by merging saved edits, moving the route stack, calling back or
 * showing toasts, and submits user feedback on the IO dispatcher. handleMediaAction reads one
 * UploadState snapshot and uses the caller's handledEventId as a shared marker, so each success or
 * failure path runs at most once per operationId. The route stack, key list and handled id belong
 * to the caller and are changed in place.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.oblarel.badge.BadgeApp
import com.idixee.badge.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaEventHandler(
    private val session: Any?,
    private val event: UploadState,
    private val uploadState: ImageLoadState,
    private val callback: (Boolean) -> Unit,
    private val app: BadgeApp,
    private val closeOnTransfer: Boolean,
    private val keys: MutableList<String>,
    private val stack: MutableList<MediaRouteId>,
    private val handledEventId: MutableLongState,
) {

    fun handleMediaAction() {
        // Events are only handled while no session is attached
        if (session != null) {
            return
        }
        val status = event.stage
        val logInfo = event.operation
        val project = event.operationId
        val target = event.resultId
        // The id is stored before acting, so a repeat of the same complete event falls into the
        // else branch, where no failure condition matches and nothing happens.
        if (status == "complete" && project != handledEventId.longValue) {
            handledEventId.longValue = project
            if (logInfo == "save_edits") {
                val pendingEntries = uploadState.entries
                // Each pending key's resolved entry is copied into its MediaItem. Keys that don't
                // resolve or have no item are skipped, and the pending set is then cleared.
                for (key in uploadState.pendingEntries.keys) {
                    val mediaEntry = uploadState.resolveEntry(key as String) ?: continue
                    val mediaItem = pendingEntries[key] as MediaItem? ?: continue
                    pendingEntries[key] = mediaItem.copy(mediaEntry)
                }
                uploadState.clearEntries()
            } else if (logInfo == "transfer" && target != null) {
                // Choices are tried in order: show-after-upload, then the text toast, then
                // closeOnTransfer. With none of these, the top route is popped only if another
                // lies beneath it, so a one-route stack stays as it is.
                if (event.showAfterUpload) {
                    callback.invoke(true)
                } else if (uploadState.sourceType == MediaKind.TEXT) {
                    Toast.makeText(app, R.string.media_complete, Toast.LENGTH_SHORT).show()
                    callback.invoke(false)
                } else if (closeOnTransfer) {
                    callback.invoke(false)
                } else if (stack.size > 1) {
                    if (uploadState.sourceType.isActive()) {
                        uploadState.requestQueue.clear()
                        uploadState.entries.clear()
                        uploadState.clearEntries()
                    }
                    stack.removeAt(stack.size - 1)
                }
            } else if (target != null && arrayListOf("import", "download", "processing").contains(
                    logInfo
                )
            ) {
                // Processing results are not routed when the top route has a business set. Import
                // and download results always replace or add the target route.
                if (stack.last().business != null && logInfo == "processing") {
                    return
                }
                MediaRoutes.replaceOrAddMedia(stack, target)
            }
        } else {
            // This branch is reached for stages other than complete and for complete events
            // already handled. The message defaults to the generic failure text.
            var media = R.string.media_failed
            val kind = uploadState.sourceType
            if ((kind == MediaKind.MOOD || kind.isActive()) && logInfo == "transfer" && project != handledEventId.longValue && arrayListOf(
                    "failed",
                    "display_failed"
                ).contains(status)
            ) {
                handledEventId.longValue = project
                // display_failed gets its own text, active kinds otherwise get the upload-failed
                // text, and mood keeps the generic one.
                if (status == "display_failed") {
                    media = R.string.media_display_failed
                } else if (uploadState.sourceType.isActive()) {
                    media = R.string.media_upload_failed
                }
                Toast.makeText(app, media, Toast.LENGTH_SHORT).show()
                return
            }
            if (arrayListOf("failed", "cancelled").contains(
                    status
                ) && logInfo == "import" && project != handledEventId.longValue
            ) {
                handledEventId.longValue = project
                // Cancelled imports are silent. In both cases the stack falls back to the first
                // key, unless there are no keys or the top route already shows one of them.
                if (status == "failed") {
                    Toast.makeText(app, R.string.media_failed, Toast.LENGTH_SHORT).show()
                }
                val firstKey = keys.firstOrNull()
                if (firstKey == null) {
                    return
                }
                if (!keys.contains(stack.last().resourceId)) {
                    MediaRoutes.replaceOrAddMedia(stack, firstKey)
                }
            }
        }
    }

    suspend fun submitFeedback(
        title: String,
        content: String,
        contact: String,
        info: SyncInformation,
        context: Context,
        titleState: MutableState<String>,
        bodyState: MutableState<String>,
        loadingState: MutableState<Boolean>,
    ) {
        // The try expression yields the string to toast. A null task result fails the check and
        // lands in the failure branch, and the fields are cleared only on success.
        val message = try {
            val submission = DispatchTask(title, content, contact, info)
            withContext(Dispatchers.IO) {
                check(submission.invoke() != null)
            }
            titleState.value = ""
            bodyState.value = ""
            R.string.mine_feedback_submit_success
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            R.string.mine_feedback_submit_failed
        } finally {
            loadingState.value = false
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
