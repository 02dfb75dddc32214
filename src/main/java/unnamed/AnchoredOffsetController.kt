/*
 * Tracks a drag offset across a map of named anchors, and the value selected there, as Compose
 * snapshot state. Each change runs through mutex.mutate at a given priority. Afterwards a finally
 * block settles currentValue on the nearest anchor when the offset has come to rest on it.
 * resolvedValue shows a pending target during scrollToKey and falls back to currentValue
 * otherwise. nearestAnchorTo uses position, velocity and the threshold and mapper functions to
 * decide whether a gesture stays on its starting anchor or moves on.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs

internal class AnchoredOffsetController(
    initialValue: Any?,
    private val mapper: (Float) -> Float,
    private val threshold: () -> Float,
    val scrollSpec: FloatSpec,
    private val canSnap: (Any?) -> Boolean
) {
    private val mutex = AtomicSlot<ActiveMutation>()
    private val dragState = OffsetDraggableState(this)
    private val currentValue = mutableStateOf<Any?>(initialValue)
    /**
     * While scrollToKey runs, targetValue takes priority here; the finally block in scrollToKey
     * clears it, so the result returns to currentValue.
     */
    val resolvedValue = derivedStateOf { targetValue.value ?: currentValue.value }
    private val closestValue = derivedStateOf { currentValue.value }
    /**
     * NaN marks an offset that has not been set yet. offsetSnapshot throws on it, and
     * computeTargetOffset treats it as 0.
     */
    val offset = mutableStateOf(Float.NaN)
    private val intHolder = IntValueHolder(0)
    private val snapshotRecord = SnapshotRecord(currentSnapshot().id)
    internal val velocity = mutableStateOf(0.0f)
    private val targetValue = mutableStateOf<Any?>(null)
    private val anchors = mutableStateOf(AnchorMap(emptyMap()))
    val anchorListener = OffsetControllerScope(this)

    val anchorsSnapshot: AnchorMap
        get() = anchors.value

    val offsetSnapshot: Float
        get() {
            val v = offset.value
            if (!v.isNaN()) return v
            error("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }

    suspend fun settleAnimation(
        priority: MutationPriority,
        callback: ActionCollector
    ): Unit {
        try {
            mutex.mutate(priority) {
                callback.run(this@AnchoredOffsetController)
            }
        } finally {
            // This runs even when the callback throws or is cancelled. It snaps only within 0.5 of
            // the nearest anchor, and only if canSnap agrees: with an anchor at 100, an offset of
            // 99.7 sets the value and 99.4 leaves it unchanged.
            val nearestAnchor = anchors.value.nearestAnchorTo(offset.value)
            nearestAnchor?.let { target ->
                val targetOffset = anchors.value.computeDistance(target)
                if (abs(offset.value - targetOffset) <= 0.5f && canSnap(target)) {
                    setCurrentValue(target)
                }
            }
        }
    }

    suspend fun scrollToKey(
        nextKey: Any,
        priority: MutationPriority,
        callback: FirmwareListener
    ) {
        // A key with no anchor cannot be animated to, so it becomes the current value at once and
        // the offset stays where it is.
        if (anchors.value.anchors.containsKey(nextKey)) {
            try {
                mutex.mutate(priority) {
                    callback.run(this@AnchoredOffsetController, nextKey)
                }
            } finally {
                // The target is cleared before snapping, so resolvedValue reflects the settled
                // value rather than the requested one.
                setTargetValue(null)

                val nearestAnchor = anchors.value.nearestAnchorTo(offset.value)
                nearestAnchor?.let { target ->
                    val targetOffset = anchors.value.computeDistance(target)
                    if (abs(offset.value - targetOffset) <= 0.5f && canSnap(target)) {
                        setCurrentValue(target)
                    }
                }
            }
        } else {
            setCurrentValue(nextKey)
        }
    }

    fun nearestAnchorTo(offset: Float, velocity: Float, from: Any?): Any? {
        val currentAnchors = anchors.value
        val fromOffset = currentAnchors.computeDistance(from)
        val thresholdValue = threshold().toFloat()
        when {
            // Staying put is the answer when the start anchor has no distance (NaN) or the offset
            // sits exactly on it.
            fromOffset == offset || fromOffset.isNaN() -> return from
            fromOffset < offset -> {
                // A velocity at or above the threshold skips the distance test. The !! throws if
                // no anchor is found.
                if (velocity >= thresholdValue) {
                    return currentAnchors.lowerAnchor(offset, true)!!
                }

                val lower = currentAnchors.lowerAnchor(offset, true)!!
                val lowerOffset = currentAnchors.computeDistance(lower)
                val rawOffset = mapper(abs(fromOffset - lowerOffset))
                // The mapper result is added to the start position. With fromOffset 0 and a mapper
                // result of 50, the limit is 50: an offset of 40 stays on from, and 60 returns
                // lower.
                val absThresholdOffset = abs(fromOffset + abs(rawOffset))
                return if (offset < absThresholdOffset) from else lower
            }
            else -> {
                if (velocity <= -thresholdValue) {
                    return currentAnchors.lowerAnchor(offset, false)!!
                }

                val upper = currentAnchors.lowerAnchor(offset, false)!!
                val upperOffset = currentAnchors.computeDistance(upper)
                val rawOffset = mapper(abs(fromOffset - upperOffset))
                val absThresholdOffset = abs(fromOffset - abs(rawOffset))
                // Negative offsets are compared by magnitude. With fromOffset 100 and a mapper
                // result of 50, the limit is 50: an offset of 70 stays, and 30 returns upper.
                val shouldStay = if (offset < 0.0f) {
                    abs(offset) < absThresholdOffset
                } else {
                    offset > absThresholdOffset
                }
                return if (shouldStay) from else upper
            }
        }
    }

    /**
     * Adds delta to the current offset and clamps the sum to the anchor range. With anchors at 0
     * and 100, an offset of 90 and a delta of 30 give 100. With no anchors the upper bound is NaN.
     */
    fun computeTargetOffset(delta: Float): Float {
        val currentOffset = if (offset.value.isNaN()) {
            0.0f
        } else {
            offset.value
        }
        val target = currentOffset + delta
        val minBound = anchors.value.minAnchor()
        val maxBound = anchors.value.anchors.values.maxOrNull()
        return target.coerceIn(minBound, maxBound ?: Float.NaN)
    }

    internal fun setCurrentValue(value: Any?) {
        currentValue.value = value
    }

    internal fun setTargetValue(value: Any?) {
        targetValue.value = value
    }
}
