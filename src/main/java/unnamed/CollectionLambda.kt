/*
 * Runs one of three suspend-lambda bodies, chosen by `variant` at construction: variant 0 walks a
 * captured list and returns the invoke argument once the list is used up, variant 1 loads a list
 * and a count on a background dispatcher into two holders, and variant 2 claims an atomic slot for
 * its own job and runs a callback while holding an AsyncLock. `create` and `invoke` copy the
 * captured values into a fresh frame and start it with Unit. `step` records where to resume. The
 * untyped fields first, second, third, spill and extra keep live locals across suspensions, and
 * their meaning depends on variant and step.
 */
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectionLambda : mu4 , SuspendFunction2 {
    /**
     * Set once by each constructor and read by createFrame, invoke and invokeSuspendRaw to pick a
     * body: 0 is the list walk, 1 the loader, anything else the slot-guarded callback.
     */
    val variant: Byte
    /**
     * Resume point within the chosen body; a fresh frame starts at 0, each body writes the next
     * value just before a suspending call, and values outside 0 to 2 are reported through
     * ErrorReporter.fail.
     */
    var step = 0.toByte()
    var spill: Any? = null
    var extra: Any? = null
    var first: Any? = null
    val captured: Any
    var second: Any? = null
    var third: Any? = null

    /**
     * Variant 2 keeps the AtomicSlot in first and the callback in captured; createFrame later puts
     * the invoke argument in third, which the body reads for its coroutine context.
     */
    constructor(client: AtomicSlot<*>, callback: ValueCallback, completion: Continuation2?):super(2, completion){
        variant = 2.toByte()
        first = client
        captured = callback
    }

    /**
     * Variant 0 keeps the results list in extra; createFrame stores the invoke argument in third,
     * and that argument is returned unchanged when the captured list is empty.
     */
    constructor(items: List<Any?>, results: ArrayList<Any?>, completion: Continuation2?):super(2, completion) {
        variant = 0.toByte()
        captured = items
        extra = results
    }

    /**
     * Variant 1 needs no invoke argument, so createFrame passes none through to this constructor.
     */
    constructor(
        source: StateHolder3,
        loader: AssetCacheLoader,
        target: StateHolder3,
        state: IntValueHolder,
        completion: Continuation2?
    ):super(2, completion){
        variant = 1.toByte()
        first = source
        second = loader
        third = target
        captured = state
    }

    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Each call gets its own frame with step 0, so one invocation's saved locals never mix with
     * another's; variants 0 and 2 copy the value argument into third, and variant 1 drops it.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> = when (variant) {
        0.toByte() -> CollectionLambda(
            captured as List<Any?>,
            extra as ArrayList<Any?>,
            completion
        ).also { it.third = value }
        1.toByte() -> CollectionLambda(
            first as StateHolder3,
            second as AssetCacheLoader,
            third as StateHolder3,
            captured as IntValueHolder,
            completion
        )
        else -> CollectionLambda(first as AtomicSlot<*>, captured as ValueCallback, completion).also { it.third = value }
    }

    /**
     * For every variant except 0 the value is cast to hp0, so any other argument type fails with
     * ClassCastException before the body starts.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = when (variant) {
        0.toByte() -> (createFrame(value, completion as Continuation2) as CollectionLambda).invokeSuspendRaw(Unit)
        else -> (createFrame(value as hp0, completion as Continuation2) as CollectionLambda).invokeSuspendRaw(Unit)
    }

    /**
     * Every resume path passes the raw value to ResultKtHelper.checkResult before using it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        when(variant){
            // Step 0 takes the results list from extra and an iterator over the captured items,
            // and the outcome starts as the invoke argument; steps 1 and 2 restore the iterator
            // and list from first and spill.
            0.toByte()-> {
                val receiver = third
                val label = step.toInt()
                val iterator: Iterator<Any?>
                val list: ArrayList<Any?>
                var outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = first as Iterator<Any?>
                        list = spill as ArrayList<Any?>
                        ResultKtHelper.checkResult(result)
                        outcome = result
                    } else {
                        val saved = second
                        iterator = first as Iterator<Any?>
                        list = spill as ArrayList<Any?>
                        ResultKtHelper.checkResult(result)
                        // At step 1 the resumed value must be a Boolean; false keeps the outcome
                        // saved in second and moves on to the next element.
                        if (result as Boolean) {
                            list.add(TargetValue(1, null))
                            third = null
                            spill = list
                            first = iterator
                            second = null
                            step = 2
                            // the call made here always has a null receiver
                            throw NullPointerException()
                        }
                        outcome = saved
                    }
                } else {
                    ResultKtHelper.checkResult(result)
                    list = extra as ArrayList<Any?>
                    iterator = (captured as List<Any?>).iterator()
                    outcome = receiver
                }
                // Once the iterator is exhausted the current outcome is returned, e.g. an empty
                // captured list gives back the invoke argument.
                if (!iterator.hasNext()) {
                    return outcome
                }
                // A null element saves iterator, list and outcome into the fields and sets step 1,
                // so a resume can continue the walk.
                if (iterator.next() == null) {
                    third = null
                    spill = list
                    first = iterator
                    second = outcome
                    step = 1
                    // the call made here always has a null receiver
                    throw NullPointerException()
                }
                // A non-null element ends the body and returns null without visiting the remaining
                // items.
                z02.p()
                return null
            }
            1.toByte()->{
                val yn = captured as IntValueHolder
                val loader = second as AssetCacheLoader
                val target = third as StateHolder3
                val label = step.toInt()
                // Fallback value written to the target holder when no list is loaded or a later
                // step fails.
                val gc = gc1.W
                var outcome = result
                if (label != 0 && label != 1 && label != 2) {
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh start checks the result here; steps 1 and 2 check it on their own
                // branches below.
                if (label == 0) {
                    ResultKtHelper.checkResult(outcome)
                }
                try {
                    val counter: IntValueHolder
                    if (label == 2) {
                        counter = spill as IntValueHolder
                        ResultKtHelper.checkResult(outcome)
                    } else {
                        val holder: StateHolder3
                        val list: List<Any?>?
                        if (label == 1) {
                            holder = extra as StateHolder3
                            ResultKtHelper.checkResult(outcome)
                            list = outcome as List<Any?>?
                        } else {
                            // Step 0 reads the key of the KeyedValue in the first holder; a null
                            // key skips the fetch, and the list stays null.
                            val a = ((first as StateHolder3).value as KeyedValue).key
                            if (a == null) {
                                list = null
                                holder = target
                            } else {
                                // The target goes into extra and step becomes 1 before the launch,
                                // so a resume at step 1 can find the holder again.
                                spill = null
                                extra = target
                                step = 1
                                val dispatcher = Dispatchers2.primary
                                outcome = CoroutineLauncher.runIn(BackgroundDispatcher.instance, FetchListTask(loader, a, null, 0), this)
                                if (outcome === COROUTINE_SUSPENDED) {
                                    return outcome
                                }
                                holder = target
                                list = outcome as List<Any?>?
                            }
                        }
                        // A missing list is replaced by gc, so the holder always receives a value.
                        holder.value = list ?: gc
                        val dispatcher = Dispatchers2.primary
                        val background = BackgroundDispatcher.instance
                        val task = FolderSizeCoroutine(loader, null, 1)
                        // Before the second launch the counter is saved in spill and extra is
                        // cleared; a resume at step 2 goes straight to counter.set.
                        spill = yn
                        extra = null
                        step = 2
                        outcome = CoroutineLauncher.runIn(background, task, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return outcome
                        }
                        counter = yn
                    }
                    // The numeric result is truncated by toInt, e.g. 3.7 becomes 3.
                    counter.set((outcome as Number).toInt())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    target.value = gc
                    yn.set(1)
                }
                return Unit
            }

            else->{
                // Resumes replace this with the slot saved in extra (step 1) or second (step 2),
                // because the locals are gone after a suspension.
                var client = first as AtomicSlot<Any?>
                val label = step.toInt()
                lateinit var lock: AsyncLock
                lateinit var slot: AtomicSlotLock
                lateinit var callback: ValueCallback
                var outcome: Any? = result
                // Step 2 resumes after the callback suspended, and step 1 resumes after lock
                // acquisition suspended.
                if (label == 2) {
                    client = second as AtomicSlot<Any?>
                    lock = spill as AsyncLock
                    slot = third as AtomicSlotLock
                } else if (label == 1) {
                    client = extra as AtomicSlot<Any?>
                    callback = second as ValueCallback
                    lock = spill as AsyncLock
                    slot = third as AtomicSlotLock
                    ResultKtHelper.checkResult(outcome)
                } else if (label == 0) {
                    ResultKtHelper.checkResult(outcome)
                    // The job from the argument's coroutine context is wrapped in a new
                    // AtomicSlotLock, so a later mutation on the same slot can cancel this one.
                    val job = (third as hp0).q().get(Job) as CancellableJob
                    slot = AtomicSlotLock(job)
                    val current = client.slot
                    // Reads the current holder and tries to swap in this frame's; the inner loop
                    // retries the compareAndSet only while the slot still holds the same previous
                    // value, and otherwise the outer loop reads it again.
                    outer@ while (true) {
                        val previous = current.get() as AtomicSlotLock?
                        if (previous != null) {
                            val priority = MutationPriority.Default
                            if (priority.compareTo(priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        do {
                            if (current.compareAndSet(previous, slot)) {
                                if (previous != null) {
                                    // The displaced mutation's job is cancelled only after the
                                    // swap succeeds, so at most one mutation owns the slot at a
                                    // time.
                                    previous.job.cancel(CancellationException("Mutation interrupted"))
                                }
                                lock = client.lock
                                callback = captured as ValueCallback
                                // All locals are saved with step 1 before acquire, so a suspended
                                // acquire resumes with them intact.
                                third = slot
                                spill = lock
                                second = callback
                                extra = client
                                step = 1
                                // An acquire that completes without suspending breaks out and runs
                                // the callback at once.
                                if (lock.acquire(this) !== COROUTINE_SUSPENDED) {
                                    break@outer
                                }
                                return COROUTINE_SUSPENDED
                            }
                        } while (current.get() === previous)
                    }
                } else {
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 2) {
                        ResultKtHelper.checkResult(outcome)
                    } else {
                        // State is saved with step 2 before the callback runs, so a suspended
                        // callback resumes only to check its result.
                        third = slot
                        spill = lock
                        second = client
                        extra = null
                        step = 2
                        outcome = callback.invoke(this)
                    }
                } catch (e: Throwable) {
                    // On failure the slot is cleared only while it still holds this frame's lock
                    // entry, leaving a newer mutation's entry in place; the nested catch releases
                    // the lock whether the original error or an error from clearing is rethrown.
                    try {
                        val current = client.slot
                        while(!current.compareAndSet(slot, null) && current.get() === slot){}
                        throw e
                    } catch (e2: Throwable) {
                        lock.release(null)
                        throw e2
                    }
                }
                // A suspended callback keeps the lock; clearing and release happen when the frame
                // resumes at step 2.
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                try {
                    // On success the slot is cleared in the same conditional way, and the lock is
                    // released even if clearing throws.
                    val current = client.slot
                    while(!current.compareAndSet(slot, null) && current.get() === slot){}
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                return outcome
            }
        }
    }


}
