/*
 * Fetches a value, then runs [block], and packs the value, its hash and the count that block
 * returns into a DataResult, tracking progress across suspensions in state. With direct true it
 * reads through holder.connection and calls block itself; otherwise it hands a LockedRead to
 * holder's runner and returns that result unchanged. A RetryException from those steps is recorded
 * in pendingError, with a fresh k44 in savedValue and savedRef, and state is set to 4 before it is
 * rethrown. Resuming in state 4 or 5 runs a RecoveryBlock and returns its outcome, attaching any
 * new failure to the recorded exception.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SafeRunCoroutine(
    val direct: Boolean,
    val holder: CoroutineScopeHolder,
    val block: ds1,
    completion: zn0?,
) : mu4(1, completion), pr1 {
    var pendingError: RetryException? = null
    /**
     * savedValue, savedRef and savedHash keep locals alive across suspension: the fetched value
     * and its hash in state 2, and the k44 objects and i44 counter in states 4 and 5.
     */
    var savedValue: Any? = null
    var savedRef: Serializable? = null
    var savedHash: Int = 0
    /**
     * 0 is the start, 1 awaits readData, 2 awaits block, 3 awaits runner.execute, and 4 and 5 are
     * recovery; any other value is rejected.
     */
    var state: Byte = 0

    @Suppress("UNCHECKED_CAST") override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    fun createFrame(completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return SafeRunCoroutine(direct, holder, block, completion)
    }

    override fun invoke(value: Any?): Any? {
        return (createFrame(value as zn0) as SafeRunCoroutine).invokeSuspendRaw(Unit)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        var value = result
        var hash = 0
        val label = state.toInt()
        when (label) {
            0 -> ko1.a0(value)
            // States 1 to 3 are handled inside the try below, so a RetryException raised there is
            // recorded.
            1, 2, 3 -> Unit
            4, 5 -> {
                // Resumed after a RetryException was recorded: any further failure is attached to it.
                val failure = pendingError as RetryException
                val ref = savedValue as k44
                val counter: i44
                if (label == 4) {
                    val target = savedRef as k44
                    ko1.a0(value)
                    // The resumed value is stored into the k44 saved with the exception before
                    // recovery starts.
                    target.W = value
                    counter = i44()
                    val next = try {
                        val recovery = RecoveryBlock(ref, holder, counter, block, direct, null)
                        pendingError = failure
                        savedValue = ref
                        savedRef = counter
                        state = 5
                        // State 5 is set before running, so the recovery's result resumes into the
                        // else branch; direct runs it inline, otherwise it goes through the runner
                        // wrapped in SuspendBlockWrapper.
                        if (direct) recovery.invoke(this) else holder.runner().submit(SuspendBlockWrapper(recovery, null, 1), this)
                    } catch (e: Throwable) {
                        // Failures here are added as suppressed to the recorded RetryException,
                        // which is thrown in their place.
                        failure.addSuppressed(e)
                        throw failure
                    }
                    if (next === COROUTINE_SUSPENDED) return next
                } else {
                    counter = savedRef as i44
                    try {
                        ko1.a0(value)
                    } catch (e: Throwable) {
                        failure.addSuppressed(e)
                        throw failure
                    }
                }
                val recovered = ref.W
                // A null recovered value hashes to 0.
                return DataResult(recovered, recovered?.hashCode() ?: 0, counter.W)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            when (label) {
                0 -> {
                    if (direct) {
                        state = 1
                        // If readData finishes without suspending, execution falls through to the
                        // hashing step with its value.
                        value = suspendCall(this) { holder.connection.readData() }
                        if (value === COROUTINE_SUSPENDED) return value
                    } else {
                        val runner = holder.runner()
                        val task = LockedRead(holder, block, null)
                        state = 3
                        // Non-direct mode returns the runner's DataResult and never calls block
                        // here.
                        value = runner.execute(task, this)
                        if (value === COROUTINE_SUSPENDED) return value
                        return value as DataResult
                    }
                }
                1 -> ko1.a0(value)
                2 -> {
                    // The value and its hash come back from fields, because locals do not survive
                    // suspension.
                    hash = savedHash
                    val fetched = savedValue
                    ko1.a0(value)
                    return DataResult(fetched, hash, (value as Number).toInt())
                }
                3 -> {
                    ko1.a0(value)
                    return value as DataResult
                }
            }
            // A null value keeps hash 0; a String "ab" gives 97*31+98 = 3105.
            if (value != null) hash = value.hashCode()
            pendingError = null
            savedValue = value
            savedHash = hash
            state = 2
            // The fields are saved and state is set to 2 first, so a suspended block resumes in
            // the branch above.
            val count = block.invoke(direct, this)
            if (count === COROUTINE_SUSPENDED) return count
            return DataResult(value, hash, (count as Number).toInt())
        } catch (e: RetryException) {
            val ref = k44()
            pendingError = e
            savedValue = ref
            savedRef = ref
            state = 4
            throw e
        }
    }
}
