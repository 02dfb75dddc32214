package unnamed

import com.oblarel.badge.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies told apart by kind, each launched with (receiver, continuation) like a compiled
 * suspend lambda:
 * - 1: runs the suspend function first with second as its argument (a8's collector: one block per
 *   value, the scope third is where it was launched);
 * - 12: a scrollable state's scroll (FlowStateHolder.c, Compose's DefaultScrollableState.scroll):
 *   under the state's mutator mutex at priority second, the state reads as scrolling while block
 *   third runs with the state's scroll scope as its receiver;
 * - 20: the privacy consent of the main screen was accepted: the consent flag BadgeApp.getPrivacyState
 *   reads is stored off the main thread; once stored, second (an action: the screen's setup) runs,
 *   else third (an action) does;
 * - 26: the navigation display's clean-up (UiHelpers.ShowNavigationScene): whenever the scene
 *   transition (first, a z55) is at rest, the scenes it no longer shows leave the display's map of
 *   scenes by key (second); checked every frame while the display is composed.
 */
class MediaPreviewTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? =
        when (kind.toInt()) {
            1 -> (first as suspend (Any?) -> Any?).invoke(second)
            12 -> {
                val state = first as FlowStateHolder
                val block = third as suspend (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                SettingsSyncCoroutine().invokeSuspendMutation(
                    CoroutineScope(coroutineContext), second as MutationPriority, state.sink as AtomicSlot<ActiveMutation>,
                ) {
                    state.active.setValue(true)
                    try {
                        block.invoke(state.floatMapper)
                    } finally {
                        state.active.setValue(false)
                    }
                }
                Unit
            }
            20 -> {
                val activity = first as MainActivity
                // DeviceTaskLambda kind 5 stores the consent with commit, which reports whether it was written.
                @Suppress("UNCHECKED_CAST")
                val stored = withContext(Dispatchers.IO, DeviceTaskLambda(activity, null, 5.toByte()) as suspend CoroutineScope.() -> Boolean)
                if (stored) (second as Action).invoke() else (third as Action).invoke()
                Unit
            }
            26 -> {
                val transition = first as z55
                @Suppress("UNCHECKED_CAST") val scenes = second as MutableMap<Any?, Any?>
                while (true) {
                    if (!transition.isRunning()) {
                        val shown = uh(transition.getCurrentState() as dj4?)
                        scenes.keys.retainAll { it == shown }
                    }
                    kotlinx.coroutines.delay(16L)
                }
            }
            else -> throw IllegalArgumentException("MediaPreviewTask kind $kind has no body here")
        }
}
