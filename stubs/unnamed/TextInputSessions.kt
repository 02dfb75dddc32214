// Stands in for Compose UI's platform text input sessions (part of the Compose stand-in):
// AndroidComposeView.textInputSession(session), whose Java member is AndroidComposeView.I. A new
// session of a view cancels the view's previous one and waits for it to end, then runs the session
// block with a PlatformTextInputSession as its receiver until the block ends or the caller is
// cancelled. The stand-in's text fields are EditTexts that talk to the input method themselves, so
// the session's startInputMethod holds the session open until it is cancelled.
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** PlatformTextInputSessionScope: the view of the session, and the session's coroutine scope. */
class PlatformTextInputSession(@JvmField val view: AndroidComposeView, scope: CoroutineScope) : CoroutineScope by scope {
    /** startInputMethod(request): holds the session until it is cancelled (the EditText serves the input method). */
    suspend fun startInputMethod(request: Any?): Nothing = awaitCancellation()
}

object TextInputSessions {
    /** The job of each view's running session. */
    private val sessions = WeakHashMap<AndroidComposeView, Job>()

    /** textInputSession: session is a suspend block (a Function2 of the receiver and a continuation). */
    @JvmStatic
    suspend fun run(view: AndroidComposeView, session: Any?): Any? = coroutineScope {
        val job = coroutineContext.job
        val previous = synchronized(sessions) { sessions.put(view, job) }
        previous?.cancelAndJoin()
        try {
            val receiver = PlatformTextInputSession(view, this)
            @Suppress("UNCHECKED_CAST")
            val block = session as Function2<Any?, Any?, Any?>
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(receiver, continuation) }
        } finally {
            synchronized(sessions) {
                if (sessions[view] === job) {
                    sessions.remove(view)
                }
            }
        }
    }
}

/** textInputSession(session) as Kotlin callers call it on the view. */
suspend fun AndroidComposeView.I(session: Any?): Any? = TextInputSessions.run(this, session)
