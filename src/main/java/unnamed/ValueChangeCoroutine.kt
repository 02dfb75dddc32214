/*
 * A mismatched offset is settled against the current value; a matching one, given an animation
 * spec, moves to target on mainDispatcher unless both states already equal it.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun AnchorValue.onUpdate(offset: Float, anchorOffset: Float, target: AnchorKey) {
    if (offset != anchorOffset) {
        settle(offset, currentValueState.value)
    }
    if (offset == anchorOffset) {
        val spec = animationSpec
        if (spec != null) {
            if (targetValueState.value != target || currentValueState.value != target) {
                withContext(mainDispatcher) {
                    moveTo(target, spec)
                }
            }
        }
    }
}
