/*
 * A coroutine frame whose seedValue picks one of three blocks to run against a LoadingController.
 * Seeds 0 and 2 suspend in observe with Default or UserInput priority, and seed 1 calls reset
 * unless enabled is set. create and invoke build a fresh frame with the same seed for each run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// seedValue selects which suspend block runs against the captured controller.
internal class DispatcherSwitchCoroutine(
    val target: LoadingController,
    completion: Continuation<Any?>?,
    val seedValue: Byte,
) : SuspendLambda2(2, completion), SuspendFunction2 {
    /**
     * For seed 1, this is taken from the second create argument or the first invoke argument;
     * false makes the block call reset.
     */
    var enabled = false

    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    fun createFrame(second: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return when (seedValue.toInt()) {
            0 -> DispatcherSwitchCoroutine(target, completion, 0)
            1 -> DispatcherSwitchCoroutine(target, completion, 1).also {
                it.enabled = second as Boolean
            }

            else -> {
                DispatcherSwitchCoroutine(target, completion, 2)
            }
        }
    }

    /**
     * Seed 1 runs directly, with first as the flag; other seeds go through create, where first
     * must be a CoroutineScope.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (seedValue.toInt()) {
            1 -> {
                val v1 = DispatcherSwitchCoroutine(
                    target,
                    second as Continuation<Any?>,
                    1
                )
                v1.enabled = first as Boolean
                // The seed 1 block never suspends, so invoke returns Unit.
                v1.invokeSuspendRaw(Unit)
                Unit
            }
            else -> (create(first as CoroutineScope, second as Continuation<Any?>) as DispatcherSwitchCoroutine).invokeSuspendRaw(Unit)
        }
    }

    // Set once an observe call has been made: its resume ends the block (a failure is rethrown).
    private var observed = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (observed) return result.getOrThrow().let { Unit }
        return invokeSuspendRaw(result.rawValue)
    }
    fun invokeSuspendRaw(second: Any?): Any? {
        when (seedValue.toInt()) {
            0 -> {
                observed = true
                // The result of observe is returned unchanged; a later resume of this frame ends
                // the block through invokeSuspend.
                return target.observe(InputPriority.Default, this)
            }

            1 -> {
                // Falls through to return Unit without suspending.
                if (!enabled) target.reset()
            }

            else -> {
                observed = true
                return target.observe(InputPriority.UserInput, this)
            }
        }
        return Unit
    }
}
