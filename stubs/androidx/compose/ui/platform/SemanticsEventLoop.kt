// Stand-in for the two semantics loops of Compose UI's AndroidComposeView (part of the Compose
// stand-in): the accessibility delegate's boundsUpdatesEventLoop and the content-capture manager's.
// Each waits for the view to report a change of its content (invalidate()) and then tells the
// platform once per change burst, at most every 100 ms, as Compose does.
package androidx.compose.ui.platform

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

class SemanticsEventLoop(private val view: ViewGroup, private val contentCapture: Boolean) {
    private val changes = Channel<Unit>(Channel.CONFLATED)

    /** The content of the view changed; the loop reports it. */
    fun invalidate() {
        changes.trySend(Unit)
    }

    private suspend fun loop() {
        for (change in changes) {
            report()
            delay(100L)
        }
    }

    private fun report() {
        if (contentCapture) {
            // Content capture sees the view's structure again on its next pass.
            view.notifySubtreeAccessibilityStateChanged(view, view, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE)
        } else {
            val manager = view.context.getSystemService(AccessibilityManager::class.java)
            if (manager != null && manager.isEnabled) {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
            }
        }
    }

    /** The accessibility loop (AndroidComposeViewAccessibilityDelegateCompat.boundsUpdatesEventLoop); runs until cancelled. */
    suspend fun l() = loop()

    /** The content-capture loop (AndroidContentCaptureManager.boundsUpdatesEventLoop); runs until cancelled. */
    suspend fun a() = loop()
}
