// Stands in for Compose foundation's MutatorMutex pieces: MutatePriority (the priority a mutation
// of a scroll or drag state runs at) and a running mutation (MutatorMutex.Mutator: its priority
// and the Job a newer mutation cancels). The mutex itself is the first-commit AtomicSlot (the
// running mutation's slot and a kotlinx Mutex).
package unnamed

import kotlinx.coroutines.Job

/** MutatePriority: a mutation may interrupt a running one of the same or a lower priority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** MutatePriority under the name the drag and scroll lambdas use. */
typealias InputPriority = MutationPriority

/** A running mutation: its priority and its Job, cancelled when a mutation replaces it. */
class ActiveMutation(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    /** A mutation at the default priority (MutatorMutex.mutate without a priority). */
    constructor(job: Job) : this(MutationPriority.Default, job)
}

/** The running mutation under the name CollectionLambda's mutate uses. */
typealias AtomicSlotLock = ActiveMutation

/** The mutator mutex's kotlinx Mutex under the name CollectionLambda's mutate uses. */
typealias AsyncLock = kotlinx.coroutines.sync.Mutex

/** Mutex.lock(null) from decompiled code with the caller's continuation: the result or COROUTINE_SUSPENDED. */
fun kotlinx.coroutines.sync.Mutex.acquire(continuation: kotlin.coroutines.Continuation<*>): Any? =
    suspendCall(continuation) { lock(null) }

/** Mutex.unlock under the name CollectionLambda's mutate uses. */
fun kotlinx.coroutines.sync.Mutex.release(owner: Any?) = unlock(owner)
