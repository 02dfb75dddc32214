/*
 * Runs a two-step suspendable job: wait DelayDefaults.interval, send payload into sink, then store
 * payload on owner, in currentPrimary when kind is 0 and in currentSecondary otherwise. invoke
 * builds a fresh frame through createFrame and starts it with invokeSuspendRaw. invokeSuspend
 * resumes that same frame after a suspension, and phase tells it which step to continue from.
 */
package unnamed

/**
 * Waits for the default interval, sends [payload] to [sink] and then records it on [owner];
 * [kind] selects which of the owner's values is updated.
 */
class DelayedEmitter(
    val sink: ValueSink,
    val payload: EmittedValue,
    val owner: EmitterOwner,
    completion: Continuation2?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * Resume point: 0 before the delay, 1 while the delay is pending, 2 while the send is pending;
     * any other value is rejected as an illegal resume.
     */
    var phase: Byte = 0

    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Copies sink, payload and owner into a new frame tied to completion; value is ignored. Any
     * kind other than 0 is normalized to 1, so for example a kind of 5 yields a frame that updates
     * currentSecondary.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val owner = this.owner
                return DelayedEmitter(sink, payload, owner, completion, 0)
            }
            else -> {
                val owner = this.owner
                return DelayedEmitter(sink, payload, owner, completion, 1)
            }
        }
    }

    /**
     * The fresh frame starts with phase 0 and a Unit result, so every invoke begins at the delay
     * and never reuses this instance's phase.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = p2 as Continuation2
        return when (kind.toInt()) {
            0 -> (createFrame(p1, completion) as DelayedEmitter).invokeSuspendRaw(unit)
            else -> (createFrame(p1, completion) as DelayedEmitter).invokeSuspendRaw(unit)
        }
    }

    /**
     * Unwraps the Result so that a failure from the awaited call reaches throwOnFailure at the
     * matching resume point.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val owner = this.owner
        val sink = this.sink
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                val state = phase
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            // Reached when the send suspended and has now completed; a failed send
                            // throws here before the owner is updated.
                            ResultChecks.throwOnFailure(result)
                            owner.currentPrimary = payload
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the delay; falls through to the send below.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val wait = DelayDefaults.interval
                    // phase is set before the call so that, if delay suspends, the next resume
                    // continues after the delay instead of waiting again.
                    phase = 1
                    if (DelayHelper.delay(wait, this) === suspended) {
                        return suspended
                    }
                }
                // Set before send for the same reason; if send finishes without suspending the
                // owner is updated at once, otherwise in the phase 2 branch.
                phase = 2
                if (sink.send(payload, this) !== suspended) {
                    owner.currentPrimary = payload
                    return unit
                }
                return suspended
            }
            else -> {
                // Same sequence as kind 0, but the payload is stored in currentSecondary.
                val state = phase
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            ResultChecks.throwOnFailure(result)
                            owner.currentSecondary = payload
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val wait = DelayDefaults.interval
                    phase = 1
                    if (DelayHelper.delay(wait, this) === suspended) {
                        return suspended
                    }
                }
                phase = 2
                if (sink.send(payload, this) !== suspended) {
                    owner.currentSecondary = payload
                    return unit
                }
                return suspended
            }
        }
    }
}
