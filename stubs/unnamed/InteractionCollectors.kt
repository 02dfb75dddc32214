// Stand-ins for the pieces the interaction collectors of the Compose stand-in use (ScopedCollector):
// kotlinx's collectLatest/mapLatest collector parts (RefHolder for the Ref.ObjectRef of the
// running child job, FlowCancelledException for ChildCancelledException, SuspendingTaskRunner for
// the transform block), Compose foundation's FocusInteraction.Focus/Unfocus (FocusEnter,
// FocusExit), and CountHolder, a Ref.IntRef counter (Ref.IntRef itself is final).
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/** kotlin Ref.ObjectRef under the name ScopedCollector uses: the value a block and its creator share. */
class RefHolder {
    @JvmField var value: Any? = null
}

/** kotlin Ref.IntRef under the name ScopedCollector uses: a counter a block and its creator share. */
class CountHolder {
    @JvmField var count: Int = 0
}

/** kotlinx ChildCancelledException: cancels the previous child of collectLatest when a new value arrives. */
class FlowCancelledException(message: String) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** The transform block of collectLatest/transformLatest: runs for one value, emitting to collector. */
fun interface SuspendingTaskRunner {
    suspend fun run(value: Any?, collector: FlowCollector<Any?>)
}

/** Compose foundation's FocusInteraction.Focus: the component gained focus. */
class FocusEnter

/** Compose foundation's FocusInteraction.Unfocus: the end of [focus]. */
class FocusExit(@JvmField val focus: FocusEnter)
