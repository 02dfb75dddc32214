// The suspend blocks of LoadingController.observe (Compose Material3's tooltip state show: the
// show block, the block run under the mutator mutex, and the mutex's coroutineScope block).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/** How long a tooltip that is not persistent stays shown (BasicTooltipDefaults.TooltipDuration). */
const val TOOLTIP_DURATION_MS = 1500L

/**
 * The show block: asks the controller's transition for the shown state and suspends until it is
 * cancelled; the controller keeps the Job it runs in, so cancelling that Job ends the showing.
 * Kind 2 is this block (the only kind the controller builds).
 */
class ShowBlock(
    private val controller: LoadingController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        check(kind.toInt() == 2) { "ShowBlock kind $kind" }
        suspendCancellableCoroutine<Unit> { continuation ->
            controller.flags.pendingFlag.setValue(true)
            controller.job = continuation.context[Job]
        }
    }
}

/**
 * The block run under the mutex: shows for at most the tooltip duration, then (unless the
 * priority is PreventUserInput) hides the tooltip again, also when cancelled.
 */
class ObserveBlock(
    private val controller: LoadingController,
    private val show: ShowBlock,
    private val priority: MutationPriority,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            withTimeout(TOOLTIP_DURATION_MS) { show() }
        } finally {
            if (priority != MutationPriority.PreventUserInput) controller.reset()
        }
    }
}

/** The coroutineScope block of MutatorMutex.mutate(priority, block) on the given mutex. */
@Suppress("UNCHECKED_CAST")
fun mutateBlock(
    priority: MutationPriority,
    mutex: AtomicSlot<*>,
    block: suspend () -> Unit,
): suspend CoroutineScope.() -> Any? = {
    SettingsSyncCoroutine().invokeSuspendMutation(this, priority, mutex as AtomicSlot<ActiveMutation>, block)
}

/**
 * TooltipState.show() (the hover-enter call): shows the tooltip at Default priority, under the
 * controller's mutex, for the tooltip duration.
 */
suspend fun LoadingController.begin() {
    val priority = MutationPriority.Default
    kotlinx.coroutines.coroutineScope(mutateBlock(priority, source, ObserveBlock(this, ShowBlock(this, null, 2), priority, null)))
}

/** TooltipState.dismiss() (the hover-exit call): asks for the hidden state. */
fun LoadingController.finish() = reset()
