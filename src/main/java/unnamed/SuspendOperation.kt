/*
 * Suspending helpers: one seeds and starts a slider animation, two look up a version through the
 * store and report whether it exists, and one maps a text position through a measurer onto the
 * editor state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun PointerScope.startSliderAnimation(
    animator: SliderAnimator,
    holder: SliderHolder,
    target: SliderTarget,
    offset: Long,
    listener: SliderListener,
) {
    animator.currentValue = holder.valueFor(target, offset)
    animator.animateToZero(
        PointerTracker(holder, animator, listener, this),
        AnimationEndHandler(holder, animator, target, 6),
    )
}

suspend fun lookUpVersion(
    store: AppStore,
    text: String,
    offset: Long,
    callback: ValueCallback,
    resultState: MutableValue,
    busyState: MutableValue,
) {
    // The callback runs before the result state is set, so if the callback throws, the state
    // becomes VersionFailed; busyState is cleared on every exit, cancellation included.
    try {
        val version = store.resolveVersion(text, offset)
        callback.invoke(version != null)
        resultState.value = if (version != null) VersionFound(version) else VersionMissing
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        resultState.value = VersionFailed
    } finally {
        busyState.value = false
    }
}

suspend fun checkVersion(
    store: AppStore?,
    callback: ValueCallback,
    text: String,
    offset: Long,
    failed: MutableValue,
) {
    // After one failed lookup, every later call returns at once while failed stays true.
    if (failed.value == true) return
    if (store == null) return
    try {
        val version = store.resolveVersion(text, offset)
        callback.invoke(version != null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        failed.value = true
    }
}

suspend fun updateSelection(
    provider: MeasurerProvider,
    text: String,
    position: GridPoint,
    previous: GridPoint,
    state: EditorState,
    scaler: Scaler,
) {
    val measurer = provider as TextLayoutMeasurer
    val found: GridPoint? = if (text.isNotEmpty() && !position.isUnset) {
        withContext(measurer.context) { measurer.locate(text, position) }
    } else {
        null
    }
    if (found != null) {
        // The upper and lower 32 bits each hold one coordinate; for example, packed
        // 0x0000000500000003 gives 5 and 3 before scaling.
        val packed = found.packed
        // Both halves of the packed value are scaled separately
        val point = pointOf(scaler.scale((packed shr 32).toInt()), scaler.scale((packed and 0xffffffffL).toInt()))
        // The point is applied only if the text and scaler are unchanged after the suspension, so
        // a stale lookup is dropped.
        if (point != previous && state.current().content.text == text && scaler === state.scaler) {
            state.onChange.invoke(EditorState.withPoint(state.current().content, point))
            state.lastPoint = point
        }
    }
}
