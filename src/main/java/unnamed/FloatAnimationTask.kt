/*
 * Runs a decay animation from startScale with animator's spec and returns the value it ends on. A
 * start value whose magnitude is at most 1 is returned unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class FloatAnimationTask(
    private val startScale: Float,
    private val animator: DefaultFlingBehavior,
    private val callback: FloatAnimation
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        var value = startScale
        // Only animate when the start value is large enough
        if (abs(value) > 1f) {
            val localHolder = AnimationState2()
            localHolder.value = value
            val ref = AnimationState2()
            val scaleAnim = AnimationFactory.create(0f, value)
            try {
                val handler = LambdaDispatcher(ref, callback, localHolder, animator)
                animateDecay(scaleAnim, animator.spec, false, handler)
            } catch (_: CancellationException) {
                // A cancelled animation is not rethrown: the value reached so far is kept and
                // returned.
                localHolder.value = (scaleAnim.currentValue() as Number).toFloat()
            }
            // localHolder was seeded with startScale and shared with the handler.
            value = localHolder.value
        }
        return value
    }
}
