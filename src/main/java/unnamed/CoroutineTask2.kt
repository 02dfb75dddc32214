/*
 * Runs nine different coroutine bodies from one suspend-lambda class. `kind` picks the body that
 * `invokeSuspendRaw` runs, and `label` records where that body resumes after it suspends. Both
 * `invoke` and `create` go through `createFrame`, which builds a fresh instance with the same
 * `kind` and captured fields and starts it at label 0. Before each suspending call, a body stores
 * in `receiver` or `savedValue` whatever it must keep, sets `label`, and on resumption reads those
 * fields back and passes `result` to `ko1.a0`. The companion `invokeSafely` lets the multi-step
 * body of kind 5 keep going after a step fails, because it records the failure in a shared `k44`
 * instead of throwing it.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import java.util.concurrent.CancellationException

/**
 * Suspend lambda state machine shared by several coroutine bodies; [kind] selects the body
 * and [label] holds the resume point.
 */
class CoroutineTask2 : mu4, ds1 {
    /**
     * Resume point within the current kind. Every body starts at 0. A label that a kind does not
     * handle takes that kind's else branch, which calls `us0.p` and returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed at construction. `createFrame` handles 0 to 7 explicitly and maps any other value to
     * 8, so the last branch of `invokeSuspendRaw` also covers unknown kinds.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds a different object for each kind. It is the `np4` for kind 0, the argument passed to
     * invoke for kinds 1 and 2, the `DeviceConnection` for kinds 3 and 4, the `DeviceSession` for
     * kind 5, the `t92` for kind 6, the `HookedJob` for kind 7 and the `Job` for kind 8. Kind 2
     * reuses it mid-run, first for the target value and later for a failure.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Captured once and never reassigned. It holds the `z35`, `ms0`, `dq2`, `ConnectionManager`,
     * result `k44`, `DeviceSessionListener`, `ds1` block, `JobRunner` or `i9` for kinds 0 to 8, in
     * that order.
     */
    @JvmField
    val contextArg: Any?

    @JvmField
    var savedValue: Any? = null

    /**
     * Used only for kind 4. previousJobRef goes in savedValue and resultRef in contextArg, which is
     * where create and invokeSuspend read them back.
     */
    constructor(previousJobRef: k44, connection: DeviceConnection, resultRef: k44, completion: zn0) : super(2, completion) {
        kind = 4
        savedValue = previousJobRef
        receiver = connection
        contextArg = resultRef
    }

    /**
     * Leaves `receiver` null. `createFrame` uses it for kinds 1 and 2, which then fill `receiver`
     * from the value passed to invoke.
     */
    constructor(context: Any?, completion: zn0, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.contextArg = context
    }

    /**
     * Used for kinds whose receiver is captured when the template is built rather than passed at
     * invoke time.
     */
    constructor(receiver: Any?, context: Any?, completion: zn0, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.contextArg = context
    }

    /**
     * The unchecked casts hold because `createFrame` only ever returns `CoroutineTask2` instances.
     */
    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Treats this instance as a template and returns a new frame at label 0, so concurrent or
     * repeated invocations never share `label` or saved state. Kinds 1 and 2 put `value` into
     * `receiver`, kinds 3 and 6 put it into `savedValue`, and kinds 0, 4, 5, 7 and 8 ignore it.
     * Kind 4 goes back through its dedicated constructor so that the previous-job ref and result
     * ref land in `savedValue` and `contextArg` again.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        val captured = contextArg
        when (kind.toInt()) {
            0 -> return CoroutineTask2(receiver, captured, completion, 0)
            1 -> {
                val task = CoroutineTask2(captured, completion, 1)
                task.receiver = value
                return task
            }
            2 -> {
                val task = CoroutineTask2(captured, completion, 2)
                task.receiver = value
                return task
            }
            3 -> {
                val task = CoroutineTask2(receiver, captured, completion, 3)
                task.savedValue = value
                return task
            }
            4 -> return CoroutineTask2(savedValue as k44, receiver as DeviceConnection, captured as k44, completion)
            5 -> return CoroutineTask2(receiver, captured, completion, 5)
            6 -> {
                val task = CoroutineTask2(receiver, captured, completion, 6)
                task.savedValue = value
                return task
            }
            7 -> return CoroutineTask2(receiver, captured, completion, 7)
            else -> return CoroutineTask2(receiver, captured, completion, 8)
        }
    }

    /**
     * Starts a fresh frame at once with `ha5.a` as the incoming result, so the label 0 branch
     * runs. The return value is either the suspension marker or the body's own result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (createFrame(value, completion as zn0) as CoroutineTask2).invokeSuspendRaw(ha5.a)

    /**
     * Passes the raw boxed value on, so a failure `Result` reaches the bodies' `ko1.a0` calls
     * unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        // Every suspension check below compares by identity against this marker.
        val suspended: Any = ip0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Calls `stateFlow.k(null, true)` and then `scrollable.c(PreventUserInput)`. Whether
            // that finishes or fails, `ScrollStop.n` then runs with a `wv` block, but only when
            // `scrollable.b()` is true. Label 1 resumes after `c`, label 2 after the reset on
            // success, and label 3 after the reset on failure, with the failure kept in
            // `savedValue`.
            0 -> {
                val stateFlow = receiver as np4
                val scrollable = contextArg as z35
                val failure: Throwable? = when (label.toInt()) {
                    0 -> {
                        ko1.a0(result)
                        try {
                            // An exception here, or one thrown by `c` before it suspends, becomes
                            // `failure` and goes through the same reset path as a failure
                            // delivered on resumption.
                            stateFlow.k(null, true)
                            label = 1
                            if (scrollable.c(xc3.PreventUserInput, this) === suspended) return suspended
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // Any exception from checking the resumed result is caught and treated like
                    // one thrown synchronously by `c`.
                    1 -> try {
                        ko1.a0(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    2 -> {
                        ko1.a0(result)
                        return ha5.a
                    }
                    3 -> {
                        val error = savedValue as Throwable
                        ko1.a0(result)
                        throw error
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On failure the reset is awaited before rethrowing. Label 3 makes a resumed frame
                // rethrow the stored failure rather than return normally. If `b()` is false, the
                // failure is rethrown at once.
                if (failure != null) {
                    if (scrollable.b()) {
                        val reset = wv(scrollable, null, 1)
                        savedValue = failure
                        label = 3
                        if (ScrollStop.n(stateFlow, reset, this) === suspended) return suspended
                    }
                    throw failure
                }
                // On success with `b()` false there is nothing to reset, so the body ends without
                // suspending again.
                if (!scrollable.b()) return ha5.a
                val reset = wv(scrollable, null, 1)
                label = 2
                return if (ScrollStop.n(stateFlow, reset, this) !== suspended) ha5.a else suspended
            }
            // Label 0 calls `qv1.F` on the store's `scopeContext` and then reads `store.h`, which
            // may suspend under label 2. Label 1 only passes through to the same read. The value
            // read decides the path. An `rq0` is emitted to the collector under label 3, after
            // which a flow is built and collected into the collector under label 4. Every other
            // type ends the body.
            1 -> {
                val store = contextArg as ms0
                // Null once the final collect has started (label 4 only returns).
                val collector = receiver as tl1<Any?>?
                val data: rq0
                when (label.toInt()) {
                    0, 1, 2 -> {
                        val current: Any?
                        if (label.toInt() == 2) {
                            ko1.a0(result)
                            current = result
                        } else {
                            if (label.toInt() == 0) {
                                ko1.a0(result)
                                qv1.F(store.scopeContext)
                                receiver = collector
                                label = 1
                            } else {
                                ko1.a0(result)
                            }
                            receiver = collector
                            label = 2
                            current = store.h(this)
                            if (current === suspended) return suspended
                        }
                        // Checks types in order: a `t14` rethrows its `b`, a `zj1` ends normally,
                        // an `n95` calls `us0.p`, and anything else calls `us0.d`. In all four
                        // cases the body stops here.
                        if (current !is rq0) {
                            if (current !is n95) {
                                if (current is t14) throw current.b
                                if (current !is zj1) {
                                    us0.d()
                                    return null
                                }
                                return ha5.a
                            }
                            us0.p("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        receiver = collector
                        // Keeps the read state so that resuming at label 3 can rebuild the flow
                        // from the same `data`.
                        savedValue = current
                        label = 3
                        if (collector!!.d(current.b, this) === suspended) return suspended
                        data = current
                    }
                    3 -> {
                        data = savedValue as rq0
                        ko1.a0(result)
                    }
                    4 -> {
                        ko1.a0(result)
                        return ha5.a
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // DataStore's data flow: the cache's state flow with onStart (ir0), takeWhile (nr0),
                // dropWhile (z4, against the state read above), the map (rr0) and onCompletion (or0).
                val versions: Flow<Any?> = store.sink
                val readBlock = ir0(store, null, 1)
                val sourceFlow = versions.onStart(readBlock as suspend FlowCollector<Any?>.() -> Unit)
                val filterBlock = nr0(2, null, 0)
                val filteredFlow = sourceFlow.takeWhile(filterBlock as suspend (Any?) -> Boolean)
                val mapBlock = z4(data, null, 4)
                val mappedFlow = filteredFlow.dropWhile(mapBlock as suspend (Any?) -> Boolean)
                val wrappedFlow = rr0(mappedFlow, 0)
                val startBlock = or0(store, null)
                val resultFlow = (wrappedFlow as Flow<Any?>).onCompletion(startBlock as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                // Clears both fields before the final collect so the frame no longer holds them
                // while collection runs. Label 4 then only returns.
                receiver = null
                savedValue = null
                label = 4
                // Checks the collector's context before collecting, so an already-cancelled
                // collector never starts the pipeline.
                Coroutines.ensureActive(collector)
                val emitted = resultFlow.collectInto(collector!!, this)
                return if (emitted === suspended) suspended else ha5.a
            }
            // Runs an animation on the node's `v0` value. It calls `e(this, 0.0f)`, then
            // `animateTo` the target, then `e(this, 0.0f)` again on success and on failure alike.
            // Labels 1, 2 and 3 follow those calls. Label 4 is the failure-path call, with the
            // failure held in `receiver`.
            2 -> {
                val node = contextArg as dq2
                val offset = node.v0
                val failure: Throwable? = when (label.toInt()) {
                    0, 1 -> {
                        val target: Float
                        val spec: hi
                        if (label.toInt() == 0) {
                            ko1.a0(result)
                            // A null argument ends the body before any animation or call to `e`.
                            target = receiver as Float? ?: return ha5.a
                            val iterations = node.k0
                            val distance: Float = target
                            val delayMillis = node.m0
                            val initialDelayMillis = node.l0
                            val velocity = node.n0
                            // The duration is the distance divided by the per-millisecond speed,
                            // rounded up. With a target of 300 and `h0` returning -150, the speed
                            // is 0.15 per ms and the duration is ceil(2000) = 2000.
                            val durationMillis = Math.ceil(
                                (distance / (Math.abs(ap2.O(node).u0.h0(velocity)) / 1000.0f)).toDouble()
                            ).toFloat().toInt()
                            val easing = z91.d
                            val tween = f75(durationMillis, initialDelayMillis.toInt(), easing)
                            // Simplifies to `l0 - m0`. With `l0` = 500 and `m0` = 200, the offset
                            // passed on is 300.
                            val startOffset = ((-initialDelayMillis + delayMillis) * -1).toLong()
                            // `Int.MAX_VALUE` for `k0` selects the `cy.u` spec. Any other count is
                            // passed to `b64`.
                            spec = if (iterations == Int.MAX_VALUE) {
                                cy.u(tween, startOffset, 2)
                            } else {
                                b64(iterations, tween, startOffset)
                            }
                            // Target and spec are kept across the first call to `e` so that label
                            // 1 can start `animateTo` with the same values.
                            receiver = target
                            savedValue = spec
                            label = 1
                            if (offset.e(this, 0.0f) === suspended) return suspended
                        } else {
                            spec = savedValue as hi
                            target = receiver as Float
                            ko1.a0(result)
                        }
                        try {
                            // Cleared because nothing after `animateTo` needs the target or spec.
                            receiver = null
                            savedValue = null
                            label = 2
                            if (AnimatedValue.animateTo(offset, target, spec, this, 12) === suspended) return suspended
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    2 -> try {
                        ko1.a0(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    3 -> {
                        ko1.a0(result)
                        return ha5.a
                    }
                    4 -> {
                        val error = receiver as Throwable
                        ko1.a0(result)
                        throw error
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The second call to `e` runs on both outcomes. A failure waits for it and is then
                // rethrown, either directly or on resumption at label 4.
                if (failure == null) {
                    label = 3
                    return if (offset.e(this, 0.0f) === suspended) suspended else ha5.a
                }
                // Label 4 reads the failure back from `receiver`, not `savedValue`, so it is
                // stored here.
                receiver = failure
                savedValue = null
                label = 4
                if (offset.e(this, 0.0f) !== suspended) throw failure
                return suspended
            }
            // Sends a packet and then waits `heartbeatIntervalMillis`, repeating this. Label 0
            // enters the loop directly, so the first packet goes out without a delay. Label 1
            // resumes after a write and goes on to the delay. Label 2 resumes after a delay and
            // goes back to the loop check.
            3 -> {
                val scope = savedValue as hp0
                val manager = contextArg as ConnectionManager
                if (label.toInt() == 0) {
                    ko1.a0(result)
                } else if (label.toInt() != 1 && label.toInt() != 2) {
                    us0.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label.toInt() == 1) {
                        ko1.a0(result)
                        val interval = manager.config.heartbeatIntervalMillis
                        savedValue = scope
                        label = 2
                        if (Delays.delay(interval, this) === suspended) return suspended
                    } else if (label.toInt() == 2) {
                        ko1.a0(result)
                    }
                    // Keep sending the heartbeat packet while the scope and the connection are alive.
                    while (true) {
                        // Stops normally once `zi3.r(scope)` is false or the connection reports
                        // that it is not connected. Both are checked before every send.
                        if (!zi3.r(scope) || !(receiver as DeviceConnection).isConnected()) return ha5.a
                        val connection = receiver as DeviceConnection
                        val packet = PacketFactory.create(11)
                        savedValue = scope
                        label = 1
                        if (connection.write(packet, false, this) === suspended) return suspended
                        val interval = manager.config.heartbeatIntervalMillis
                        savedValue = scope
                        label = 2
                        if (Delays.delay(interval, this) === suspended) return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Failure is reported only if the manager's active connection is still this
                    // same instance, so an error on a replaced connection leaves the status alone.
                    // Either way, the body returns normally.
                    if (manager.activeConnection === receiver) {
                        manager.status.b(ConnectionState.FAILURE)
                    }
                    return ha5.a
                }
            }
            // Label 0 cancels and joins the job held in the previous-job ref's `W`, if there is
            // one, under label 1. It then runs a `RefBlock` over the result ref through `zi3.L`
            // with `iv0.X` under label 2. Any throwable from that step, or from its resumed
            // result, is stored in `connection.error` instead of escaping.
            4 -> {
                val connection = receiver as DeviceConnection
                when (label.toInt()) {
                    0, 1 -> {
                        if (label.toInt() == 0) {
                            ko1.a0(result)
                            val previousJob = (savedValue as k44).W as t92?
                            if (previousJob != null) {
                                label = 1
                                if (Jobs.cancelAndJoin(previousJob, this) === suspended) return suspended
                            }
                        } else {
                            ko1.a0(result)
                        }
                        try {
                            m41.a
                            val dispatchContext = iv0.X
                            val block = RefBlock(contextArg as k44, null, 4)
                            label = 2
                            if (zi3.L(dispatchContext, block, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            connection.error = e
                        }
                    }
                    2 -> try {
                        ko1.a0(result)
                    } catch (e: Throwable) {
                        connection.error = e
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Rethrows whatever `connection.error` holds at this point. That includes a value
                // set before this body ran. Otherwise the body returns null.
                val error = connection.error
                if (error != null) throw error
                return null
            }
            // Runs a fixed series of session steps. Each one goes through `invokeSafely` with one
            // shared `errorRef`, so a failing step records the first failure and the series
            // carries on. At the end, any pending request is answered, the session's completion is
            // signalled with success or the first failure, and `zi3.j` is called on the session
            // scope.
            5 -> {
                val lewear = ConnectionType.LEWEAR
                val session = receiver as DeviceSession
                val errorRef: k44
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        ko1.a0(result)
                        // A new ref for each run. It is stored in `savedValue` before every
                        // suspension so that any resume point can read it back.
                        errorRef = k44()
                        val previousJob = session.previousJob
                        savedValue = errorRef
                        label = 1
                        if (previousJob.z(this) === suspended) return suspended
                        step = 1
                    }
                    else -> {
                        // Maps each resume label to the step that comes next. Label 4, set when
                        // step 1's non-special branch finishes, maps to 3, which skips the delay
                        // in step 2. Labels 12 and 13 map to 10, which matches no step check and
                        // falls through to the final reporting.
                        step = when (label.toInt()) {
                            1 -> 1
                            2 -> 2
                            3, 4 -> 3
                            5, 6 -> 4
                            7 -> 5
                            8 -> 6
                            9 -> 7
                            10 -> 8
                            11 -> 9
                            12, 13 -> 10
                            else -> {
                                us0.p("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        errorRef = savedValue as k44
                        ko1.a0(result)
                    }
                }
                if (step == 1) {
                    // Sessions whose `deviceType` is not `lewear` run `SessionStepBlock` 0 and
                    // skip the 50 ms delay. The `lewear` type runs `SessionActionBlock` 1 and then
                    // waits.
                    if (session.deviceType != lewear) {
                        val block = SessionStepBlock(session, null, 0)
                        savedValue = errorRef
                        label = 4
                        if (invokeSafely(errorRef, block, this) === suspended) return suspended
                        step = 3
                    } else {
                        val block = SessionActionBlock(session, null, 1)
                        savedValue = errorRef
                        label = 2
                        if (invokeSafely(errorRef, block, this) === suspended) return suspended
                        step = 2
                    }
                }
                if (step == 2) {
                    savedValue = errorRef
                    label = 3
                    if (Delays.delay(50L, this) === suspended) return suspended
                    step = 3
                }
                if (step == 3) {
                    // A reconnecting session runs `SessionStepBlock` 1. Otherwise a pending
                    // command, if any, runs through `CommandBlock`. With neither, this step does
                    // nothing.
                    if (session.reconnecting) {
                        val block = SessionStepBlock(session, null, 1)
                        savedValue = errorRef
                        label = 5
                        if (invokeSafely(errorRef, block, this) === suspended) return suspended
                    } else {
                        val command = session.pendingCommand
                        if (command != null) {
                            val block = CommandBlock(session, command, null, 1)
                            savedValue = errorRef
                            label = 6
                            if (invokeSafely(errorRef, block, this) === suspended) return suspended
                        }
                    }
                    step = 4
                }
                if (step == 4) {
                    val block = SessionActionBlock(session, null, 2)
                    savedValue = errorRef
                    label = 7
                    if (invokeSafely(errorRef, block, this) === suspended) return suspended
                    step = 5
                }
                if (step == 5) {
                    if (session.reconnecting) {
                        val block = ListenerBlock(session, contextArg as DeviceSessionListener, null, 5)
                        savedValue = errorRef
                        label = 8
                        if (invokeSafely(errorRef, block, this) === suspended) return suspended
                    }
                    step = 6
                }
                if (step == 6) {
                    val block = SessionSyncBlock(session, null, 0)
                    savedValue = errorRef
                    label = 9
                    if (invokeSafely(errorRef, block, this) === suspended) return suspended
                    step = 7
                }
                if (step == 7) {
                    // The pending command is cleared before action 3, even when an earlier step
                    // failed.
                    session.pendingCommand = null
                    val block = SessionActionBlock(session, null, 3)
                    savedValue = errorRef
                    label = 10
                    if (invokeSafely(errorRef, block, this) === suspended) return suspended
                    step = 8
                }
                if (step == 8) {
                    // Types other than `lewear` run action 0 only when not reconnecting, then jump
                    // to step 11, which skips step 9. The `lewear` type waits 50 ms and then runs
                    // `SessionStepBlock` 2.
                    if (session.deviceType != lewear) {
                        if (!session.reconnecting) {
                            val block = SessionActionBlock(session, null, 0)
                            savedValue = errorRef
                            label = 13
                            if (invokeSafely(errorRef, block, this) === suspended) return suspended
                        }
                        step = 11
                    } else {
                        savedValue = errorRef
                        label = 11
                        if (Delays.delay(50L, this) === suspended) return suspended
                        step = 9
                    }
                }
                if (step == 9) {
                    val block = SessionStepBlock(session, null, 2)
                    savedValue = errorRef
                    label = 12
                    if (invokeSafely(errorRef, block, this) === suspended) return suspended
                }
                // The first recorded failure becomes a failed `Result`, and success becomes
                // `ha5.a`. It is delivered under the request's key only when both the key and the
                // router's handler are non-null. `pendingRequest` is cleared in every case.
                val request = session.pendingRequest
                if (request != null) {
                    val router = session.router
                    val error = errorRef.W as Throwable?
                    val outcome: Any = if (error != null) Result.failure<Any?>(error) else ha5.a
                    val key = request.key
                    if (key != null) {
                        val handler = router.handler
                        if (handler != null) {
                            handler.deliver(key, outcome)
                        }
                    }
                }
                session.pendingRequest = null
                val error = errorRef.W as Throwable?
                val completion = session.completion
                // Calls `R` with `ha5.a` when no step failed, and `e0` with the first recorded
                // failure otherwise.
                if (error == null) {
                    completion.R(ha5.a)
                } else {
                    completion.e0(error)
                }
                zi3.j(session.scope, null)
                return ha5.a
            }
            // `savedValue` arrives from invoke's argument. `job.z` is called first under label 1,
            // and then the captured `ds1` block is invoked with the scope under label 2.
            6 -> {
                val scope: hp0
                when (label.toInt()) {
                    0 -> {
                        ko1.a0(result)
                        scope = savedValue as hp0
                        val job = receiver as t92
                        savedValue = scope
                        label = 1
                        if (job.z(this) === suspended) return suspended
                    }
                    1 -> {
                        scope = savedValue as hp0
                        ko1.a0(result)
                    }
                    2 -> {
                        ko1.a0(result)
                        return ha5.a
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val block = contextArg as ds1
                // Cleared before the final call because label 2 only returns and no longer needs
                // the scope.
                savedValue = null
                label = 2
                return if (block.invoke(scope, this) !== suspended) ha5.a else suspended
            }
            // Runs `beforeRun`, then `runner.execute`, then `afterRun`. `afterRun` runs whether or
            // not either of the first two failed, and a failure is rethrown after it. Labels 1, 2
            // and 3 follow those calls. Label 4 is `afterRun` on the failure path, with the
            // failure held in `savedValue`.
            7 -> {
                val task = receiver as HookedJob
                val failure: Throwable? = when (label.toInt()) {
                    0, 1 -> {
                        val started: Throwable? = if (label.toInt() == 0) {
                            ko1.a0(result)
                            try {
                                val beforeRun = task.beforeRun
                                if (beforeRun != null) {
                                    label = 1
                                    if (beforeRun.invoke(this) === suspended) return suspended
                                }
                                null
                            } catch (e: Throwable) {
                                e
                            }
                        } else {
                            try {
                                ko1.a0(result)
                                null
                            } catch (e: Throwable) {
                                e
                            }
                        }
                        // `execute` is attempted only when `beforeRun` completed without failure.
                        // A `beforeRun` failure skips it and goes straight to the failure path.
                        started ?: try {
                            val runner = contextArg as JobRunner
                            label = 2
                            if (runner.execute(task, this) === suspended) return suspended
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    2 -> try {
                        ko1.a0(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                    3 -> {
                        ko1.a0(result)
                        return ha5.a
                    }
                    4 -> {
                        val error = savedValue as Throwable
                        ko1.a0(result)
                        throw error
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    val afterRun = task.afterRun
                    if (afterRun != null) {
                        savedValue = failure
                        label = 4
                        if (afterRun.invoke(this) === suspended) return suspended
                    }
                    throw failure
                }
                // With no `afterRun`, success ends immediately without suspending.
                val afterRun = task.afterRun ?: return ha5.a
                label = 3
                return if (afterRun.invoke(this) !== suspended) ha5.a else suspended
            }
            else -> {
                // Reached for kind 8 and for any kind value the earlier branches do not match. The
                // job is cancelled before the captured block runs.
                val job = receiver as Job
                when (label.toInt()) {
                    0 -> {
                        ko1.a0(result)
                        job.cancel(null)
                        // job is joined whether the block returns or throws. A thrown error is
                        // kept in savedValue under label 2 and rethrown after that wait.
                        try {
                            (contextArg as i9).invoke()
                        } catch (e: Throwable) {
                            savedValue = e
                            label = 2
                            if (Jobs.join(job, this) !== suspended) throw e
                            return suspended
                        }
                        label = 1
                        return if (Jobs.join(job, this) !== suspended) ha5.a else suspended
                    }
                    1 -> {
                        ko1.a0(result)
                        return ha5.a
                    }
                    2 -> {
                        val error = savedValue as Throwable
                        ko1.a0(result)
                        throw error
                    }
                    else -> {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Runs [block], storing its failure in [ref] unless a failure is already stored there,
         * instead of rethrowing it.
         */
        @JvmStatic
        fun invokeSafely(ref: k44, block: pr1?, continuation: zn0): Any? {
            val frame: InvokeSafelyContinuation =
                if (continuation is InvokeSafelyContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    InvokeSafelyContinuation(continuation)
                }
            val state = frame.result
            var target = ref
            val failure: Throwable = when (frame.label) {
                0 -> {
                    ko1.a0(state)
                    try {
                        frame.savedRef = ref
                        frame.label = 1
                        val outcome = block!!.invoke(frame)
                        return if (outcome === ip0.COROUTINE_SUSPENDED) outcome else ha5.a
                    } catch (e: Throwable) {
                        e
                    }
                }
                1 -> {
                    target = frame.savedRef
                    try {
                        ko1.a0(state)
                        return ha5.a
                    } catch (e: Throwable) {
                        e
                    }
                }
                else -> {
                    us0.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Only the first failure is kept. A later failing step leaves an already set `W`
            // unchanged, so kind 5 reports its earliest error.
            if (target.W == null) {
                target.W = failure
            }
            return ha5.a
        }
    }
}
