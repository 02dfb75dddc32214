package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The media screen's "transfer" task (MediaUiUtils.submitMediaItems, run by
 * SessionController.launchTask): the queued gallery items go to the badge one after the other
 * (ImageUploadTask), each in the style the screen holds for it, else its stored one. While an item
 * is under way the session state's upload is that item and its progress the share of items done
 * with the item's own share (its stage and the part of it sent);
 * after the last one the badge shows it when [display] is set (recorded as what the badge shows,
 * recordDisplay), and the share done is whole; the last item is the task's result.
 */
class MediaSendTask(
    private val ids: List<*>,
    private val session: SessionController,
    private val state: ImageLoadState,
    private val kind: MediaKind,
    private val display: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = coroutineContext[Job]!!
        val taskId = session.state.value.operationId
        // The items' load gates are this task's from now on.
        session.gates.clear()
        ids.forEachIndexed { slot, id ->
            val progress = ProgressInfo(slot, slot, ItemStatus.PENDING, 0f, false, 0f)
            // Keeps running, stage, the completed upload and its index (1539); takes progress and upload.
            session.state.update { if (it.running && it.operationId == taskId) UploadState.copy(it, slot.toFloat() / ids.size, progress, null, 1539) else it }
            val entry = state.entries[id] as MediaItem?
            val page = if (kind == MediaKind.TEXT && entry != null) {
                PageState(entry.scrollingStyle, 0f, entry.scrollingDuration, (entry.scrollingDuration * 1000f).toInt(), entry.scrolling)
            } else {
                PageState(1, 0f, 0f, 0, false)
            }
            val item = ItemWrapper(id as String, id, state.resolveEntry(id), kind.badgeKind, page)
            val shown = display && slot == ids.lastIndex
            // The share done follows the item's own progress while it is under way.
            val share = scope.launch {
                session.state.collect { s ->
                    val upload = s.upload
                    if (s.running && s.operationId == taskId && upload != null && upload.id == slot) {
                        session.state.update { if (it.upload === upload) UploadState.copy(it, (slot + upload.shownProgress()) / ids.size, null, null, 1795) else it }
                    }
                }
            }
            val sent = try { ImageUploadTask(
                kind, session.controller, shown,
                // The item's stage, the fraction sent and the percent, in MediaUploader's order.
                StateUpdateAction(job, session, taskId, slot, 0), StateUpdateAction(job, session, taskId, slot, 1),
                StateUpdateAction(job, session, taskId, slot, 2), PlayerLoadContinuation(session, taskId, slot, item),
            ).invoke(scope) } finally { share.cancel() }
            if (shown) {
                withContext(Dispatchers.IO) { session.requester.repository.recordDisplay(sent.deviceId, sent.remoteName, displayModeOf(kind.badgeKind).value) }
            }
        }
        // All sent: the share done is whole and the last item is the task's result, shown on the badge when [display] is set, so
        // the screen ends the transfer (MediaEventHandler: the text screen or a shown item closes, else the editor leaves).
        session.state.update { if (it.running && it.operationId == taskId) UploadState(true, it.stage, 1f, ids.lastOrNull() as String?, it.error,
            it.operation, taskId, display, it.upload, it.completedUpload, it.unconfirmedUploadIndex) else it }
    }
}

/**
 * The text badge's draft on the text media screen (a shared text, else empty): its entry, the text
 * drawn in the badge's default style on black, goes into the screen's state under a new id, which
 * becomes the one queued item; its page edits it (ChangeDraftAction) and the send exports it as a
 * text badge (AssetCacheLoader.exportBadge).
 */
fun queueText(state: ImageLoadState, text: String): String {
    val id = "text.${java.util.UUID.randomUUID()}"
    // Scroll style 1 and 4 s a pass, as ResourceLoadLambda reads an item stored without them.
    state.putItem(id, MediaItem(BadgeStyle(text = text), false, 1, 4f, 0xFF000000.toInt()))
    state.requestQueue.clear()
    state.requestQueue.add(id)
    return id
}
