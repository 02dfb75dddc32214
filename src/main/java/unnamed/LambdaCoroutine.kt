/*
 * Runs one of seventeen suspend bodies in a single class, chosen by caseIndex: 0 to 15 each have a
 * branch, and any other value runs the last one. create and createFrame copy the captured values
 * into a fresh instance. invoke builds such a frame from its receiver and completion and starts it
 * at once by calling invokeSuspendRaw with the unit value. invokeSuspend later resumes the same
 * frame with the raw result. The started flag and the mutable slots first to third carry state
 * across a suspension, so a frame must be built by createFrame before invokeSuspendRaw runs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.intercepted
import android.app.Dialog
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects which one runs
 * and [first] to [fifth] hold its captured values and the values kept across suspensions.
 */
class LambdaCoroutine : mu4, ds1 {
    /**
     * False on a fresh frame. Each body sets it just before its suspending call, so the next
     * invokeSuspendRaw call takes the resume path and reads result instead of starting the body
     * again. Cases 5 and 16 set it again on every loop pass.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed at construction and read by createFrame, invoke and invokeSuspendRaw to pick a branch.
     * Values above 15 reach the else branches, and createFrame rebuilds any such frame with 16.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * fourth and fifth are captured values that no body reassigns, unlike first, second and third,
     * which bodies overwrite.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    var first: Any? = null

    /**
     * first, second and third start as constructor arguments but also serve as save slots across a
     * suspension. For example, case 9 stores lock, repository and key in them, case 14 stores job
     * and handle, and the last case stores scope and latest. createFrame also puts the invoke
     * receiver into first for cases 0, 8, 10, 14, 15 and the last case.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Fills all five slots. The 2 passed to super matches the two parameters of invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: zn0?,
        caseIndex: Byte
    ) : super(2, completion) {
        // caseIndex must be set here because it is a val; each body later reads the slots it needs
        // through unchecked casts.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first and second null. createFrame uses this form for case 14 and the last case, then
     * sets first from the invoke receiver.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: zn0?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Leaves first null. createFrame uses it for cases 0, 7, 8, 10 and 15; case 7 keeps first null
     * until the body stores its target there.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: zn0?,
        caseIndex: Byte
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Always builds case 9, putting repository into fourth and key into fifth, which is where the
     * case 9 body reads them on its first run.
     */
    constructor(repository: gy2?, key: String?, completion: zn0?) : super(2, completion) {
        this.caseIndex = 9
        this.fourth = repository
        this.fifth = key
    }

    /**
     * Casts the continuation types and delegates to createFrame, so both entry points build frames
     * the same way.
     */
    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Returns a new instance with this frame's captured values cast to each case's types, so every
     * invocation gets its own started flag and save slots. A wrong type in a slot throws
     * ClassCastException here. Only cases 0, 8, 10, 14, 15 and the last case keep value, storing
     * it in first; the other cases ignore it.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        val index = caseIndex
        val fifth = this.fifth
        val fourth = this.fourth
        // Example: a frame with caseIndex 14 yields a copy holding third, fourth and fifth, with
        // first set to value and second left null.
        when (index.toInt()) {
            0 -> {
                // Case 0 does not copy first; the receiver passed as value replaces it.
                val lambda = LambdaCoroutine(second as le?, third as q5?, fourth as sd?, fifth as ch2?, completion, 0)
                lambda.first = value
                return lambda
            }
            1 -> return LambdaCoroutine(
                first as q80?, second as File?, third as Dialog?, fourth as ProgressBar?, fifth as ImageView?,
                completion, 1
            )
            2 -> return LambdaCoroutine(
                first as kh2?, second as rc3?, third as i05?, fourth as sz4?, fifth as p32?, completion, 2
            )
            3 -> return LambdaCoroutine(
                first as lz?, second as c05?, third as kh2?, fourth as s05?, fifth as qh3?, completion, 3
            )
            4 -> return LambdaCoroutine(
                first as Int?, second as ds1?, third as rc3?, fourth as rc3?, fifth as rc3?, completion, 4
            )
            5 -> return LambdaCoroutine(
                first as Job?, second as sk1?, third as e31?, fourth as yb?, fifth as jk1?, completion, 5
            )
            6 -> return LambdaCoroutine(
                first as yb?, second as jk1?, third as t92?, fourth as sk1?, fifth as e31?, completion, 6
            )
            // first is dropped, so the case 7 body starts with first null and fills it with target
            // only when it suspends.
            7 -> return LambdaCoroutine(second as yg?, third as rc3?, fourth as rc3?, fifth as rc3?, completion, 7)
            8 -> {
                val lambda = LambdaCoroutine(second as xn0?, third as ul2?, fourth as k44?, fifth as di0?, completion, 8)
                lambda.first = value
                return lambda
            }
            // Case 9 only needs repository and key, so the two-value constructor is used.
            9 -> return LambdaCoroutine(fourth as gy2?, fifth as String?, completion)
            10 -> {
                val lambda = LambdaCoroutine(
                    second as gy2?, third as String?, fourth as String?, fifth as qr2?, completion, 10
                )
                lambda.first = value
                return lambda
            }
            11 -> return LambdaCoroutine(
                first as gy2?, second as String?, third as AssetManager?, fourth as n24?, fifth as o33?,
                completion, 11
            )
            12 -> return LambdaCoroutine(
                first as Long?, second as yb?, third as List<*>?, fourth as rc3?, fifth as rc3?, completion, 12
            )
            13 -> return LambdaCoroutine(
                first as g32?, second as l24?, third as rj4?, fourth as td1?, fifth as Bitmap?, completion, 13
            )
            14 -> {
                val lambda = LambdaCoroutine(third as b34?, fourth as a34?, fifth as eg?, completion, 14)
                lambda.first = value
                return lambda
            }
            15 -> {
                val lambda = LambdaCoroutine(second as gu3?, third as hz4?, fourth as vf?, fifth as bw3?, completion, 15)
                lambda.first = value
                return lambda
            }
            else -> {
                // Any caseIndex above 15 is rebuilt with 16, which the else branches of invoke and
                // invokeSuspendRaw handle.
                val lambda = LambdaCoroutine(third as c55?, fourth as ad4?, fifth as k44?, completion, 16)
                lambda.first = value
                return lambda
            }
        }
    }

    /**
     * Builds a frame from the receiver p1 and completion p2, then runs it at once with the unit
     * value. Each group of cases casts p1 to its own receiver type, and a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        val unit = ha5.a
        when (index.toInt()) {
            0 -> {
                (createFrame(p1 as hp0?, p2 as zn0?) as LambdaCoroutine).invokeSuspendRaw(unit)
                // Case 0 returns COROUTINE_SUSPENDED whatever the body returned. Its body either
                // returns that marker or throws.
                return ip0.COROUTINE_SUSPENDED
            }
            in 1..9, in 11..15 -> return (createFrame(p1 as hp0?, p2 as zn0?) as LambdaCoroutine).invokeSuspendRaw(unit)
            10 -> return (createFrame(p1 as pr1?, p2 as zn0?) as LambdaCoroutine).invokeSuspendRaw(unit)
            else -> return (createFrame(p1 as xc4?, p2 as zn0?) as LambdaCoroutine).invokeSuspendRaw(unit)
        }
    }

    /**
     * Passes the raw value held by the Result to invokeSuspendRaw, so resume paths receive the
     * same kind of argument that invoke passes on the first run.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    /**
     * Picks the body by caseIndex. Each body runs up to its first suspending call and returns
     * COROUTINE_SUSPENDED if that call suspended. When the frame is resumed with started already
     * true, the body continues after that call using result.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                // session and host are read before the started check because the cleanup after the
                // if uses session on both paths.
                val session = fourth as sd
                val host = second as le
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                val error: Throwable = if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume never completes this branch normally: the result is checked, KotlinNothingValueException is
                    // thrown and caught, and that error reaches the cleanup below.
                    try {
                        ko1.a0(result)
                        throw z02.nothingValue()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    // First run: builds the request, publishes it in session.c and hands it to
                    // host.a with this frame as continuation.
                    ko1.a0(result)
                    val scope = first as hp0?
                    val view: View = host.W
                    // The request is built from host.W, from pd applied to fifth, and from the h62
                    // value made for the same view.
                    val inputManager = h62(view)
                    val request = lh2(host.W, pd(fifth as ch2?), inputManager)
                    // Only when xr4.a is true is od, built with session and inputManager, passed
                    // to zi3.u together with scope.
                    if (xr4.a) {
                        zi3.u(scope, null, null, od(session, inputManager, null, 0), 3)
                    }
                    // An optional third callback sees the request before it is stored or handed
                    // on.
                    val onRequest = third as q5?
                    if (onRequest != null) {
                        onRequest.invoke(request)
                    }
                    // Stored before host.a is called, so session.c holds the request for as long
                    // as the body stays suspended.
                    session.c = request
                    try {
                        // started is set before host.a runs, so a later resume goes to the resume
                        // branch even though host.a returned normally.
                        started = true
                        host.a(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached only with an error, either from a resume or from host.a throwing. The
                // request is cleared from session.c before the error is rethrown.
                session.c = null
                throw error
            }
            1 -> {
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ko1.a0(result)
                } else {
                    ko1.a0(result)
                    // The context element under Job must be a t92; the cast fails otherwise.
                    val element = context.get(Job)
                    // Cast to t92 without a null check, so a context without a Job throws here as
                    // well.
                    val job = element as t92
                    // p80 takes the third to fifth view objects together with the file and job.
                    // The final null is passed as is.
                    val load = p80(
                        first as q80?, second as File?, job, third as Dialog?, fourth as ProgressBar?,
                        fifth as ImageView?, null
                    )
                    started = true
                    // Waits for zi3.L to run load on iv0.X. After a resume the body just returns
                    // unit.
                    if (zi3.L(iv0.X, load, this) === suspended) {
                        return suspended
                    }
                }
                return ha5.a
            }
            2 -> {
                // Read before the started check because rs0.D(fieldState) must run on every exit
                // that does not suspend.
                val fieldState = first as kh2?
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ko1.a0(result)
                    } catch (e: Throwable) {
                        // A failed resume still runs rs0.D before the error propagates.
                        rs0.D(fieldState)
                        throw e
                    }
                } else {
                    ko1.a0(result)
                    try {
                        val valueState = second as rc3?
                        val flow = mh4.R(tf(valueState, 3))
                        val collector = gd0(fieldState, third as i05?, fourth as sz4?, fifth as p32?, 1)
                        started = true
                        // Returning suspended skips rs0.D; it runs after the resume completes
                        // instead, either at the end of the body or in the catch on the resume
                        // path.
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        rs0.D(fieldState)
                        throw e
                    }
                }
                // Normal completion on either path ends here, so rs0.D runs once per frame that
                // finishes.
                rs0.D(fieldState)
                return ha5.a
            }
            3 -> {
                val unit = ha5.a
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ko1.a0(result)
                } else {
                    ko1.a0(result)
                    // All five slots are cast without null checks, so a null here throws before
                    // started is set.
                    val requester = first as lz
                    val value = second as c05
                    val delegate = (third as kh2).a
                    val layout = (fourth as s05).a
                    val mapping = fifth as qh3
                    started = true
                    // offset is mapping.l applied to b15.e(value.b), and it is compared with the
                    // length of layout.a.a.X to pick a rectangle.
                    val offset = mapping.l(b15.e(value.b))
                    val rect: g34
                    // Inside the text the rectangle at offset is used. At the end it falls back to
                    // the previous offset: with length 5 and offset 5, layout.b(4) is used.
                    if (offset < layout.a.a.X.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        val size = oy4.a(delegate.b, delegate.d, delegate.e)
                        // The mask keeps the low 32 bits: for a size of 0x0000000A00000014 it
                        // gives 20, so the rectangle is (0, 0, 1, 20).
                        rect = g34(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.a(rect, this)
                    // Any non-suspended result of requester.a is replaced by unit, so only
                    // COROUTINE_SUSPENDED makes the body return suspended.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ko1.a0(result)
                } else {
                    ko1.a0(result)
                    // All five slots are handed to vj1.b unchanged. number is the Int stored in
                    // first and may be null.
                    val action = second as ds1?
                    val firstState = third as rc3?
                    val secondState = fourth as rc3?
                    val thirdState = fifth as rc3?
                    val number = first as Int?
                    started = true
                    // After a resume the body does nothing more than return unit, so all of the
                    // work lives in vj1.b.
                    if (vj1.b(action, firstState, secondState, thirdState, number, this) === suspended) {
                        return suspended
                    }
                }
                return ha5.a
            }
            5 -> {
                // first must hold a non-null Job; the loop below polls its isActive state.
                val job = first as Job
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (!resumed || resumed) {
                    // The start path and the resume path run the same code. A resume re-enters the
                    // while loop, which checks isActive again before the next round.
                    ko1.a0(result)
                    while (job.isActive) {
                        // The loop stops, and job.cancel(null) is called once, as soon as either rk1.i
                        // or the b.e check fails; otherwise it waits 500 between checks while
                        // job.isActive holds.
                        if (!rk1.i(fourth as yb?, fifth as jk1?) || !(second as sk1).b.e(third as e31?)) {
                            job.cancel(null)
                            break
                        }
                        started = true
                        // Each round waits 500 through Delays.delay with this frame as
                        // continuation, so a resume comes back to the top of the loop.
                        if (Delays.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached when the job is no longer active or after it was cancelled by the
                    // check above.
                    return ha5.a
                }
                us0.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            6 -> {
                var outcome: Any? = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ko1.a0(result)
                        // After a resume the value passed to the continuation becomes the body's
                        // result unchanged.
                        outcome = result
                    } else {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ko1.a0(result)
                    // service and device must be non-null; job, monitor and target are only passed
                    // on to qk1.
                    val service = first as yb
                    val device = second as jk1
                    val job = third as t92?
                    val monitor = fourth as sk1?
                    val target = fifth as e31?
                    started = true
                    // The callback passed to c0 through b70 completes continuation; awaitResult() returns
                    // either the delivered value or COROUTINE_SUSPENDED, and the latter is
                    // returned as is.
                    val continuation = CancellableWaiter<Any?>(1, this.intercepted())
                    // The waiter is made cancellable before service.c0 can deliver through b70, so
                    // a cancellation arriving while waiting reaches it.
                    continuation.initCancellability()
                    val address = device.a
                    // service.c0 gets device.a, the k31.d value, the b70 wrapper that completes
                    // continuation, and the qk1 object built from all five slots.
                    service.c0(
                        address, k31.d(null, 19, 6), b70(continuation, 2),
                        qk1(job, monitor, target, service, device)
                    )
                    val value = continuation.awaitResult()
                    // outcome starts as COROUTINE_SUSPENDED, so the body returns whatever
                    // awaitResult produced, suspended marker included.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            7 -> {
                // visible and pending are rc3 holders; fifth receives the chosen target once the
                // animation ends.
                val visible = fourth as rc3
                val pending = third as rc3
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                val target: op0?
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // target comes back from first, where it was saved before suspending; the
                    // three updates below then match the non-suspended path.
                    target = first as op0?
                    ko1.a0(result)
                    (fifth as rc3).setValue(target)
                    pending.setValue(null)
                    visible.setValue(false)
                } else {
                    ko1.a0(result)
                    // Nothing is animated or changed unless a pending target exists and visible
                    // holds true. Otherwise the body returns unit with all three holders
                    // untouched.
                    target = pending.getValue() as op0?
                    if (target != null && visible.getValue() as Boolean) {
                        val animatable = second as yg?
                        val spec = cy.J(300, 6, null)
                        // Saved so the resume path can recover the target once the animation
                        // finishes.
                        first = target
                        started = true
                        if (yg.a(animatable, 1.0f, spec, this, 12) === suspended) {
                            return suspended
                        }
                        (fifth as rc3).setValue(target)
                        pending.setValue(null)
                        visible.setValue(false)
                    }
                }
                return ha5.a
            }
            8 -> {
                val unit = ha5.a
                val owner = third as ul2
                // deferred is read from owner before any work, so both completion paths below
                // settle the same object.
                val deferred = owner.i0
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ko1.a0(result)
                        // Any failure in a resumed result is caught and wrapped by k74 instead of
                        // thrown, so the deferred still gets settled.
                        result as Void?
                    } catch (e: Throwable) {
                        k74(e)
                    }
                } else {
                    ko1.a0(result)
                    val ref = fourth as k44?
                    val completion = fifth as di0?
                    outcome = try {
                        // The i21 body gets the timeout of 8000 from Coroutines.withTimeout. first
                        // is cleared before suspending because the resume path does not use it.
                        val timed = i21(owner, ref, completion, null, 4)
                        first = null
                        started = true
                        val value = Coroutines.withTimeout(8000L, timed, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as Void?
                    } catch (e: Throwable) {
                        // Failures of the first run, including timeout errors, are wrapped the
                        // same way as on resume.
                        k74(e)
                    }
                }
                // A wrapped failure completes deferred with that error through e0. Any other
                // outcome completes it with unit through R.
                val error = Coroutines.exceptionOrNull(outcome)
                if (error == null) {
                    deferred.R(unit)
                } else {
                    deferred.e0(error)
                }
                // zi3.j(second, null) runs after the deferred is settled, whichever way it went.
                zi3.j(second as xn0?, null)
                return unit
            }
            9 -> {
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                val repository: gy2
                val lock: ed3
                val key: String?
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = third as String?
                    repository = second as gy2
                    lock = first as ed3
                    ko1.a0(result)
                } else {
                    ko1.a0(result)
                    // lock is repository.d. All three values are saved in first to third so the
                    // resume path can recover them after lock.acquire suspends.
                    repository = fourth as gy2
                    lock = repository.d
                    key = fifth as String?
                    first = lock
                    second = repository
                    third = key
                    started = true
                    // acquire takes this frame as continuation. If it returns without suspending,
                    // the body goes straight on to L.
                    if (lock.acquire(this) === suspended) {
                        return suspended
                    }
                }
                // unlock runs in finally, so the lock taken above is released even when L
                // throws.
                try {
                    // repository.b.L(key) runs only while the lock is held. key may be null.
                    repository.b.L(key)
                } finally {
                    lock.unlock(null)
                }
                return ha5.a
            }
            10 -> {
                val producer = first as pr1?
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                var outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ko1.a0(result)
                        outcome = result
                    } else {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ko1.a0(result)
                    val repository = second as gy2?
                    val name = third as String?
                    val label = fourth as String?
                    val id = (fifth as qr2).W.W
                    // onItem wraps the receiver producer with i01(..., 4); first is cleared
                    // because only onItem needs producer after this.
                    val onItem = i01(producer, 4)
                    first = null
                    started = true
                    // Whatever zi3.L returns becomes the body's result, including
                    // COROUTINE_SUSPENDED, which tells the caller the frame suspended.
                    outcome = zi3.L(iv0.X, yx2(repository, name, id, label, onItem, null), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                val key = second as String?
                val repository = first as gy2
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                var bitmap: Bitmap? = null
                run decode@{
                    val opened: Any?
                    if (resumed) {
                        if (!resumed) {
                            us0.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ko1.a0(result)
                        opened = result
                    } else {
                        ko1.a0(result)
                        // A key found in repository.a.b is decoded from the app assets without
                        // suspending. A miss falls through to the suspending repository.a call.
                        val asset = repository.a.b.get(key) as v64?
                        if (asset != null) {
                            // Bundled media is decoded straight from the app's assets.
                            val stream: InputStream = (third as AssetManager).open("media/" + asset.b)
                            // A null decode result becomes IllegalArgumentException. The stream is
                            // closed (closeFinally) on both paths, together with the error or null.
                            val decoded: Bitmap = try {
                                BitmapFactory.decodeStream(stream)
                                    ?: throw IllegalArgumentException("Required value was null.")
                            } catch (e: Throwable) {
                                CloseableUtils.closeFinally(stream, e)
                                throw e
                            }
                            CloseableUtils.closeFinally(stream, null)
                            bitmap = decoded
                            // Leaves the decode block with bitmap set, skipping the Closeable path
                            // below.
                            return@decode
                        }
                        started = true
                        // The result of repository.a is treated as a Closeable j03. On resume it
                        // arrives as result.
                        opened = repository.a(key, this)
                        if (opened === suspended) {
                            return suspended
                        }
                    }
                    val closeable = opened as Closeable
                    val scaled: Bitmap? = try {
                        // ti2.s works on the W field of the opened value with 512. Whether it
                        // succeeds or throws, the value is closed before the body goes on.
                        ti2.s((closeable as j03).W, 512)
                    } catch (e: Throwable) {
                        CloseableUtils.closeFinally(closeable, e)
                        throw e
                    }
                    CloseableUtils.closeFinally(closeable, null)
                    bitmap = scaled
                }
                // Both paths return the same bitmap, which may be null when ti2.s yields null.
                val decodedResult: Any? = bitmap
                val cacheHolder = fourth as n24?
                val cacheKey = fifth as o33?
                if (cacheHolder != null) {
                    val extras = hc1.W
                    val cache = cacheHolder.a
                    val map = zi3.F(cacheKey!!.X)
                    val id = cacheKey.W
                    cache.r(o33(id, map), bitmap, zi3.F(extras))
                }
                return decodedResult
            }
            12 -> {
                // entries and both holders are cast without null checks; only languages may stay
                // null.
                val entries = third as List<*>
                val supported = fourth as rc3
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                var languages: List<*>? = null
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ko1.a0(result)
                        // A resumed failure that is not a CancellationException becomes a null
                        // language list instead of an error.
                        languages = result as List<*>?
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        languages = null
                    }
                } else {
                    ko1.a0(result)
                    // The fetch runs only when first holds a Long and second holds a service.
                    // Otherwise languages stays null.
                    if ((first as Long?) != null) {
                        val service = second as yb?
                        if (service != null) {
                            try {
                                val source = service.L0
                                started = true
                                // i21 over service.L0 runs on Dispatchers.Main.immediate through
                                // zi3.L. Cancellation still propagates, while other exceptions
                                // give null.
                                val fetched = zi3.L(Dispatchers.Main.immediate, i21(source, null, 0), this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                                languages = fetched as List<*>?
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                languages = null
                            }
                        }
                    }
                }
                // A null list is replaced by gc1.W before filtering, so supported is always
                // assigned.
                supported.setValue(languages ?: gc1.W)
                val filtered = fifth as rc3
                val matches = ArrayList<Any?>()
                for (item in entries) {
                    val entry = item as y53
                    // An entry is kept when supported contains its c. It is also kept when
                    // p82.i(entry.a, "tr") holds and supported contains "tk". Example: supported
                    // ["tk"] keeps such an entry even if its c is missing.
                    if (!(supported.getValue() as List<*>).contains(entry.c)
                        && (!p82.i(entry.a, "tr") || !(supported.getValue() as List<*>).contains("tk"))
                    ) {
                        continue
                    }
                    matches.add(item)
                }
                // When no entry matches, all entries are published rather than an empty list.
                filtered.setValue(if (!matches.isEmpty()) matches else entries)
                return ha5.a
            }
            13 -> {
                var outcome: Any? = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ko1.a0(result)
                        outcome = result
                    } else {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ko1.a0(result)
                    // target is given to ub0 twice, with the constant 0 between. The last flag
                    // tells whether a Bitmap was captured in fifth.
                    val target = first as g32?
                    val producer = ub0(
                        target, (second as l24).h, 0, target, third as rj4?, fourth as td1?,
                        (fifth as Bitmap?) != null
                    )
                    started = true
                    // As in case 6, the body returns producer.l's value unchanged, suspended
                    // marker included.
                    val value = producer.l(target, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            14 -> {
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                val job: t92
                val handle: da3
                var failure: Throwable? = null
                if (!resumed) {
                    ko1.a0(result)
                    // job comes from qv1.K applied to the context of the receiver scope in first.
                    job = qv1.K((first as hp0).q())
                    val recomposer = third as b34
                    synchronized(recomposer.c) {
                        val previousError = recomposer.e
                        if (previousError != null) {
                            // These checks run under recomposer.c and throw before recomposer.d is
                            // claimed, so nothing needs undoing for them.
                            throw previousError
                        }
                        if ((recomposer.u.getValue() as y24).compareTo(y24.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        // Claims the recomposer for this job; the cleanup below clears it only if
                        // it still holds this same job.
                        recomposer.d = job
                        if (recomposer.C() != null) {
                            ik0.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer is added to im4.h while holding im4.c. handle wraps it, and
                    // handle.b() in the cleanup runs on every path that reaches the end.
                    val applyObserver = b0(third as b34, 25)
                    im4.b(im4.a)
                    synchronized(im4.c) {
                        im4.h = cg0.q0(im4.h, applyObserver)
                    }
                    handle = da3(applyObserver, 5)
                    val key = (third as b34).y
                    var registry: np4
                    var current: cq3
                    var updated: cq3
                    // Adds this recomposer to the shared ordered registry with a compare-and-set loop.
                    do {
                        registry = b34.z
                        current = registry.value as cq3
                        val none = x3.N0
                        val links = current.Y
                        // If the key is already present, updated equals current and the loop ends
                        // without writing.
                        if (links.containsKey(key)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            // An empty registry gets the key with no neighbours, and the key
                            // becomes both its head W and its tail X.
                            val added = links.c(key, rj2(none, none))
                            updated = cq3(key, key, added)
                        } else {
                            val last = current.X
                            val lastLinks = links.get(last) as rj2
                            // Otherwise the key is linked after the old tail: the tail keeps its
                            // previous link and gains the key as next, and the key becomes the new
                            // tail. Example: tail T gives T to key to nothing.
                            val added = links.c(last, rj2(lastLinks.a, key)).c(key, rj2(last, none))
                            updated = cq3(current.W, key, added)
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    try {
                        val running = third as b34
                        // H() is read under recomposer.c. Each u24 slot of each composition that
                        // has an owner is passed to that owner's k.
                        val compositions = synchronized(running.c) {
                            running.H()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (slot in (compositions.get(i) as wk0).b0.Y) {
                                val scope: u24? = if (slot is u24) slot else null
                                if (scope != null) {
                                    val scopeOwner = scope.a
                                    if (scopeOwner != null) {
                                        scopeOwner.k(scope, null)
                                    }
                                }
                            }
                        }
                        val body = s(fourth as a34?, fifth as eg?, null, 28)
                        // job and handle are saved so the resume path can run the same cleanup
                        // after zi3.l completes.
                        first = job
                        second = handle
                        started = true
                        val value = zi3.l(body, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failure is held, not thrown, so handle.b(), the release of
                        // recomposer.d and jo1.U still run first.
                        failure = e
                    }
                } else {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = second as da3
                    job = first as t92
                    try {
                        ko1.a0(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after completion or failure on both paths. It never runs while the
                // body is suspended, because those paths return before this point.
                handle.b()
                val recomposer = third as b34
                synchronized(recomposer.c) {
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.C() != null) {
                        ik0.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // jo1.U receives the same key y that was added to the registry above.
                jo1.U((third as b34).y)
                if (failure != null) {
                    throw failure
                }
                return ha5.a
            }
            15 -> {
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ko1.a0(result)
                } else {
                    ko1.a0(result)
                    val scope = first as hp0?
                    val gestureOwner = second as gu3?
                    val block = p61(scope, third as hz4?, fourth as vf?, fifth as bw3?, null)
                    started = true
                    if (xp1.l(gestureOwner, block, this) === suspended) {
                        return suspended
                    }
                }
                return ha5.a
            }
            else -> {
                val scrollLogic = fourth as ad4
                val latest = fifth as k44
                val tracker = third as c55
                val suspended = ip0.COROUTINE_SUSPENDED
                val resumed = started
                var event: Any?
                var ref: k44
                val scope: xc4
                if (resumed) {
                    if (!resumed) {
                        us0.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = second as k44
                    scope = first as xc4
                    ko1.a0(result)
                    event = result
                } else {
                    ko1.a0(result)
                    scope = first as xc4
                    // scrollLogic.j of scrollLogic.f maps the a value of latest.W to a delta. That
                    // delta goes through state's e, i, scope.a(1, ...) and f, then into state.h.
                    val delta = scrollLogic.j(scrollLogic.f((latest.W as a55).a))
                    val state = tracker.a
                    state.h(state.f(scope.a(1, state.i(state.e(delta)))))
                    // If the current change has c set, the body ends after one application and
                    // reads no more events.
                    if ((latest.W as a55).c) {
                        return ha5.a
                    }
                    val channel = tracker.f
                    // scope and latest are saved so the resume path can rebuild ref and scope.
                    first = scope
                    second = latest
                    started = true
                    // Waits for the next event through zi3.l on ux2 over tracker.f; the result
                    // becomes event.
                    event = zi3.l(ux2(channel, null, 8), this)
                    if (event === suspended) {
                        return suspended
                    }
                    ref = latest
                }
                while (true) {
                    // The awaited event becomes the latest change before its velocity sample is
                    // recorded.
                    ref.W = event
                    val change = latest.W as a55
                    val velocity = tracker.e
                    val time = change.b
                    // position packs two float bit patterns: the high 32 bits feed the X tracker
                    // and the low 32 bits the Y tracker. Example: 0x3F80000040000000 gives x 1.0
                    // and y 2.0.
                    val position = change.a
                    (velocity.X as zc5).a(Float.fromBits((position shr 32).toInt()), time)
                    (velocity.Y as zc5).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // A further event already taken from tracker.f by c55.e is sampled too and
                    // merged into latest.W through a(next), so one delta covers both.
                    val next = c55.e(tracker.f)
                    if (next != null) {
                        val nextVelocity = tracker.e
                        val nextTime = next.b
                        val nextPosition = next.a
                        (nextVelocity.X as zc5).a(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                        (nextVelocity.Y as zc5).a(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                        latest.W = (latest.W as a55).a(next)
                    }
                    val delta = scrollLogic.j(scrollLogic.f((latest.W as a55).a))
                    val state = tracker.a
                    state.h(state.f(scope.a(1, state.i(state.e(delta)))))
                    // The loop ends with unit once a change has c set. Otherwise it saves state
                    // and waits for another event.
                    if ((latest.W as a55).c) {
                        return ha5.a
                    }
                    val channel = tracker.f
                    first = scope
                    second = latest
                    started = true
                    event = zi3.l(ux2(channel, null, 8), this)
                    if (event === suspended) {
                        // A suspended wait leaves the loop, and the body returns
                        // COROUTINE_SUSPENDED; the resume path then re-enters the loop with the
                        // delivered event.
                        break
                    }
                    ref = latest
                }
                return suspended
            }
        }
    }
}
