/*
 * Runs a MediaPreviewCoroutine for a controller, snapshot and action through
 * CoroutineLauncher.runIn on the app dispatcher. Each four-argument invoke builds a fresh frame
 * holding those three values and the captured argument. `started` separates the first run, which
 * launches the work, from the single resume, which checks the result and returns it unchanged.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReadSessionLambda (val argument: Int?, completion: Continuation2?): mu4(4, completion) , QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    var started = false
    var controller: SyncController? = null
    var snapshot: BindingSnapshot? = null
    var action: Action? = null

    override fun invoke(controller: Any?, snapshot: Any?, action: Any?, completion: Any?): Any? {
        val newController = controller as SyncController
        val newSnapshot = snapshot as BindingSnapshot
        val newAction = action as Action
        val newCompletion = completion as Continuation2
        val lambda = ReadSessionLambda(argument, newCompletion)
        lambda.controller = newController
        lambda.snapshot = newSnapshot
        lambda.action = newAction
        return lambda.invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        val currentController = controller
        val currentSnapshot = snapshot
        val currentAction = action
        // A resumed frame only checks and returns the result; it never launches again.
        if (started) {
            ResultKtHelper.checkResult(result)
            return result
        }
        ResultKtHelper.checkResult(result)
        val coordinator = currentController!!.coordinator
        // The stored references are cleared before the launch, so the frame does not hold them
        // while suspended.
        controller = null
        snapshot = null
        action = null
        started = true
        val dispatcher = Dispatchers2.primary
        val outcome = CoroutineLauncher.runIn(AppDispatchers.instance.dispatcher, MediaPreviewCoroutine(coordinator, currentSnapshot, argument, currentAction, null), this)
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }

}
