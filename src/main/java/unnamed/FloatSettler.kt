/*
 * Settles a pager's float animation through a spring, then snaps the pager to its current index
 * once the remaining offset is nonzero but tiny.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class FloatSettler(
    private val spring: SpringFloatAnimation,
    private val state: PagerHost
) : SettleTarget {
    override suspend fun settleValue(animation: FloatAnimation, f: Float): Float {
        val newValue = spring.animate(animation, f) { SwitchFunction2(SwipeState(state), animation, 27).invoke(it) }
        // An offset such as 0.0004 counts as settled, while an offset of exactly 0 or 0.001 and
        // above is only passed to noteOffset.
        if (state.offset() != 0.0f && abs(state.offset()) < 0.001) {
            val targetValue = state.currentIndex()
            if (state.guard.test()) {
                val owner = state.scopeHost.value as ScopeOwner
                owner.scope.launch(block = SettleLaunchBlock(state, null, 2))
            }
            state.updatePosition(targetValue, 0.0f, false)
        } else {
            noteOffset(state.offset())
        }
        return newValue
    }
}
