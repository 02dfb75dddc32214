/*
 * Dispatches on a byte code to one of several suspending tasks on a ScaleIndicatorNode: animating
 * its color transition, animating its scale transition, or refreshing its items. Both animations
 * read the node's enabled and selected flags at the moment they run.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf

private class ActionRunner5(
    private val kind: Byte,
    private val viewModel: ScaleIndicatorNode,
) {

    suspend fun run() {
        // Codes 0, 1 and 2 pick a task; any other value, negatives included, falls to runFourth,
        // which makes the same refreshItems call as code 2.
        when (kind.toInt()) {
            0 -> runFirst()
            1 -> runSecond()
            2 -> runThird()
            else -> runFourth()
        }
    }

    private suspend fun runFirst() {
        // With no color transition there is nothing to animate, so the method returns at once;
        // unset colors fall back to defaults built from the palette and theme locals.
        val transition = viewModel.colorTransition ?: return
        val colors = viewModel.colors ?: ColorConstants.defaults(
            viewModel.currentValueOf(LocalColorPalette),
            viewModel.currentValueOf(LocalThemeTokens),
        )
        val target = colors.colorFor(viewModel.isEnabled, false, viewModel.isSelected)
        // A disabled node moves with a plain LinearInterpolator2 instead of the scheme's
        // fast-effects motion.
        val interpolator = if (viewModel.isEnabled) {
            Animations.create(viewModel.currentValueOf(LocalAnimationScheme), SpatialMode.FastEffects)
        } else {
            LinearInterpolator2()
        }
        transition.animate(target, interpolator)
    }

    private suspend fun runSecond() {
        val transition = viewModel.scaleTransition
        // Scale reaches maxScale only when the node is both selected and enabled; selected but
        // disabled still goes to minScale.
        val factor = if (viewModel.isSelected && viewModel.isEnabled) viewModel.maxScale else viewModel.minScale
        val scaleSpec = ZoomSpec(factor)
        val interpolator = if (viewModel.isEnabled) {
            Animations.create(viewModel.currentValueOf(LocalAnimationScheme), SpatialMode.FastSpatial)
        } else {
            LinearInterpolator2()
        }
        transition.animate(scaleSpec, interpolator)
    }

    private suspend fun runThird() {
        viewModel.refreshItems()
    }

    private suspend fun runFourth() {
        viewModel.refreshItems()
    }
}
