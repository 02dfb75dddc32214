/*
 * Implements one flow collector that runs one of five behaviours chosen by caseId, reading its
 * three untyped fields as whatever that behaviour needs. Each value is handled directly in emit:
 * case 0 restarts a launched job per value, case 1 writes a computed flag into a state, case 2
 * drops values until a predicate fails, case 3 prunes two key collections down to one current
 * entry, and any other case, including the one the secondary constructor builds, hands the value
 * to withContextUndispatched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [caseId].
 */
class SuspendStep(
    val source: Any?,
    val job: Any?,
    val flow: Any?,
    val caseId: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds the case 4 collector, which falls to the else branch of emit: the holder is kept as
     * source, its thread context elements as job, and the downstream collector is wrapped in a
     * TaskSuspendLambda.
     */
    constructor(
        flow: FlowCollector<Any?>,
        source: CoroutineContextHolder,
    ) : this(
        source = source,
        job = CoroutineLauncher.threadContextElements(source),
        flow = TaskSuspendLambda(flow, null, 18),
        caseId = 4
    )

    override suspend fun emit(value: Any?) {
        // The three fields are aliased so each branch casts only the one it needs; source, job and
        // flow hold the same values as ref, scope and task.
        val task: Any?
        val scope: Any?
        val ref: Any?
        task = flow
        scope = job
        ref = source

        when (caseId.toInt()) {
            // Each value cancels the job started for the previous value and waits for it to finish
            // before launching the next, so a new job never starts while the old one still runs;
            // the first value finds a null element and skips the cancel.
            0 -> {
                val previous = ref as ObjectRef<Any?>
                val running = previous.element as Job?
                if (running != null) {
                    running.cancel(AnchoredDragCancellationException())
                    running.join()
                }
                val coroutineScope = scope as CoroutineScope
                val block = MediaPreviewTask(task as suspend (Any?) -> Any?, value, coroutineScope, null, 1)
                // The returned job is stored back into the shared reference so the next value can
                // cancel it.
                previous.element = CoroutineLauncher.launch(coroutineScope, null, StartMode.UNDISPATCHED, block, 1)
            }

            // A false value writes false without calling the function; a true value stores the
            // function's Boolean result for the holder's current value and the owner's state.
            1 -> {
                val booleanValue = value as Boolean
                val owner = scope as z55
                (ref as DelegatingState).value = if (booleanValue) {
                    ((task as StateHolder3).value as (Any?, Any?) -> Any?)
                        .invoke(owner.holder.current(), owner.state.value) as Boolean
                } else {
                    false
                }
            }

            // Once the flag is set, every later value is forwarded unchanged without evaluating
            // the predicate.
            2 -> {
                if ((ref as BooleanRef).element) {
                    (scope as FlowCollector<Any?>).emit(value)
                    return
                }
                // Values for which the predicate returns true are dropped; the first false result
                // sets the flag and is the first value forwarded. With predicate "below 3" on 1,
                // 2, 5, 1, only 5 and then 1 are forwarded.
                val predicate = task as suspend (Any?) -> Any?
                if (!(predicate(value) as Boolean)) {
                    (source as BooleanRef).element = true
                    (job as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                // The value is only checked by this cast; the pruning below runs for true and
                // false alike.
                value as Boolean
                val owner = ref as z55
                val current = uh(owner.state.value as dj4)
                val frames = scope as FrameFlow
                // Removes from frames every key not equal to the current entry, so at most that
                // key remains.
                for (entry in ArrayUtils.toList(frames.keys) as List<uh>) {
                    if (entry != current) {
                        frames.remove(entry)
                    }
                }
                // Drop every key of the map other than the current entry, group by group.
                val map = task as FrameSource
                val metadata = map.metadata
                // With three metadata words lastGroup is 1; a metadata array of zero or one word
                // gives a negative value and skips the scan entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Groups that fail this mask test are skipped without examining their
                        // slots.
                        if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                            // Every group before the last scans eight slots and the last scans
                            // seven: with lastGroup 1, group 0 gives (0 - 1).inv() = 0, so 8,
                            // while group 1 gives (0).inv() ushr 31 = 1, so 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 marks a filled slot; the word is shifted
                                // right by eight after each slot, so its low byte always belongs
                                // to the current slot.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = map.keys[index]
                                    if ((key as uh?) != current) {
                                        // Deletion lowers size, writes 254 into this slot's
                                        // metadata byte so it no longer passes the below-128 test,
                                        // copies the updated word to the position derived from
                                        // index and capacity, and clears the key.
                                        map.size--
                                        val meta = map.metadata
                                        val capacity = map.capacity
                                        val groupIndex = index shr 3
                                        val shift = (index and 7) shl 3
                                        meta[groupIndex] = meta[groupIndex] and (255L shl shift).inv() or (254L shl shift)
                                        meta[((index - 7 and capacity) + (capacity and 7)) shr 3] = meta[groupIndex]
                                        map.keys[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than eight slots, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                return
                            }
                        }
                        if (group == lastGroup) {
                            return
                        }
                        group++
                    }
                }
            }

            else -> {
                // Cases other than 0 to 3, including case 4 from the secondary constructor, pass
                // the holder, the value, the job field and the wrapped collector straight to
                // withContextUndispatched.
                withContextUndispatched(ref as CoroutineContextHolder, value, scope, task as suspend (Any?) -> Any?)
            }
        }
    }
}
