/*
 * A Compose modifier node that is its own nested scroll connection and turns leftover downward
 * user drags into a stretch amount. It maps that amount onto an overscroll offset. Post-scroll
 * leftovers grow stretchOffset. Upward pre-scroll deltas shrink it before the child scrolls. A
 * fling releases it through the shared animatable, and calls onLimitReached if the drag went past
 * maxOffset. While orientation is true, scroll deltas and flings consume nothing. Drags are
 * ignored while the animatable is running.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class OverscrollEffect(
    var orientation: Boolean,
    var onLimitReached: () -> Unit,
    var state: ComponentHolder,
    var density: Float,
) : DelegatingNode(), NestedScrollConnection {
    var enabled: Boolean = true

    val effectJob = nestedScrollModifierNode(this, null)

    val overscrollOffset = mutableFloatStateOf(0f)

    val stretchOffset = mutableFloatStateOf(0f)

    suspend fun animateAbsorbRelease(velocity: Float): Float {
        if (orientation) {
            return 0f
        }
        // The limit is tested before the release resets stretchOffset to zero.
        if (stretchOffset.floatValue * 0.5f > maxOffset()) {
            onLimitReached()
        }
        var consumed = velocity
        // Downward fling velocity is consumed only while a stretch exists. Upward or zero-stretch
        // flings pass through to the child.
        if (stretchOffset.floatValue == 0f || consumed < 0f) {
            consumed = 0f
        }
        animateReleaseOverscroll()
        setStretchOffset(0f)
        return consumed
    }

    fun applyScrollDelta(available: Offset): Offset {
        var consumed = 0f
        if (!orientation) {
            // The stretch never goes below zero. With stretch 40 and available.y -100, newStretch
            // clamps to 0, so -40 is consumed and -60 is left for the child.
            var newStretch = available.y + stretchOffset.floatValue
            if (newStretch < 0f) {
                newStretch = 0f
            }
            consumed = newStretch - stretchOffset.floatValue
            setStretchOffset(newStretch)
            setOverscrollOffset(
                if (stretchOffset.floatValue * 0.5f <= maxOffset()) {
                    stretchOffset.floatValue * 0.5f
                } else {
                    // Beyond the maximum the offset grows with diminishing returns
                    val excess = (abs(stretchOffset.floatValue * 0.5f / maxOffset()) - 1f).coerceIn(0f, 2f)
                    maxOffset() + maxOffset() * (excess - excess.pow(2) / 4f)
                }
            )
        }
        return Offset(0f, consumed)
    }

    suspend fun animateReleaseOverscroll() {
        try {
            state.animatable.animateTo(0f)
        } finally {
            // The finally block zeroes both offsets even when the animation is cancelled part-way.
            setStretchOffset(0f)
            setOverscrollOffset(0f)
        }
    }

    suspend fun animateStretchTo() {
        try {
            state.animatable.animateTo(1f)
        } finally {
            // maxOffset calls requireDensity, which throws on a detached node, so the offsets are
            // set only while attached.
            if (isAttached) {
                setStretchOffset(maxOffset().toFloat())
                setOverscrollOffset(maxOffset().toFloat())
            }
        }
    }

    fun maxOffset(): Int {
        // The density value is treated as a length in dp and rounded to whole pixels.
        val offset = density.dp
        return with(requireDensity()) { offset.roundToPx() }
    }

    fun setOverscrollOffset(f: Float) {
        overscrollOffset.floatValue = f
    }

    fun setStretchOffset(f: Float) {
        stretchOffset.floatValue = f
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, animateAbsorbRelease(available.y))
    }

    override fun onAttach() {
        delegate(effectJob)
        coroutineScope.launch(block = OverscrollTask(this, null, 0))
        // When orientation is true, the offset starts at its maximum. Otherwise it starts at rest.
        setOverscrollOffset(if (orientation) maxOffset().toFloat() else 0f)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only negative, user-driven deltas are taken before the child scrolls, so they retract an
        // existing stretch first.
        if (!state.animatable.isRunning && enabled && source == NestedScrollSource.UserInput && available.y < 0f) {
            return applyScrollDelta(available)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!state.animatable.isRunning && enabled && source == NestedScrollSource.UserInput) {
            val result = applyScrollDelta(available)
            coroutineScope.launch(block = OverscrollTask(this, null, 1))
            return result
        }
        return Offset.Zero
    }
}
