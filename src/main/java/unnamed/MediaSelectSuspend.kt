/*
 * Runs one of two bodies chosen by dispatcher. Value 0 treats activity as a MediaActivity: it asks
 * the camera session to enter the current media id and, only on success, marks the screen
 * finishing and finishes it, reopening MainActivity first when keepTask is set and input is
 * shared. Any other value treats activity as a PointerInputState and copies a non-collapsed
 * selection to the clipboard.
 */
package unnamed

import android.content.Intent
import com.oblarel.badge.MainActivity
import com.oblarel.badge.ui.media.MediaActivity

/**
 * Body of two coroutines; [dispatcher] selects which one runs.
 */
suspend fun MediaSelectSuspend(
    dispatcher: Byte,
    activity: Any?,
    keepTask: Boolean,
) {
    when (dispatcher) {
        0.toByte() -> {
            activity as MediaActivity
            val repository = activity.getBadgeApp().ensureCameraSession()
            val ms = activity.getMediaState()
            val cmd = repository.tryEnter(ms.id)
            if (cmd) {
                activity.finishing = true
                if (keepTask && activity.isSharedInput()) {
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    val i = Intent(activity, MainActivity::class.java)
                        .addFlags(0x24000000)
                    activity.startActivity(i)
                }
                activity.finish()
            }
        }

        else -> {
            activity as PointerInputState
            val sel = SelectionRange.isCollapsed(activity.value().selection)
            // outcome stays null for a collapsed selection, so nothing is copied; e.g. 3..3 gives
            // null, while 3..7 gives the selected text.
            val outcome = if (!sel) {
                // The text is read before the collapse below, so the clipboard receives the
                // original selection even when keepTask collapses it.
                val text = MediaUiUtils.getSelectedText(activity.value())
                if (keepTask) {
                    // Collapse the selection to its end
                    val newCursor = SelectionRange.end(activity.value().selection)
                    val newInput = PointerInputState.createValue(activity.value().text, Ranges.pack(newCursor, newCursor))
                    activity.onValueChange.invoke(newInput)
                    activity.setHandleMode(SelectionHandleMode.None)
                }
                text
            } else null
            if (outcome != null) {
                // With no clipboard, the text is dropped without error.
                activity.clipboard?.let { clipboard ->
                    val entry = ClipEntries.toClipEntry(outcome)
                    (clipboard as PlatformClipboard).setClip(entry)
                }
            }
        }
    }
}
