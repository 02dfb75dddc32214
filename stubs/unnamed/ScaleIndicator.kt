// Stand-ins for the Material3 expressive selection indicator that ActionRunner5 animates (part of
// the Compose stand-in): the indicator's node (ScaleIndicatorNode, its colour and scale
// transitions), its colours (IndicatorColors, ColorConstants.defaults), the colour scheme, the
// disabled-alpha token and the motion scheme as composition locals, the motion scheme's springs
// (Animations.create) and a linear spec for a disabled indicator. The stand-in draws no frames:
// a transition moves to its target at once.
package unnamed

/** Material3's LocalColorScheme: the stand-in's colour scheme local. */
val LocalColorPalette: LocalDefinition get() = MetricsKey.localMetrics

/** The theme tokens the indicator's default colours read: the disabled content alpha (0.38). */
@JvmField
val LocalThemeTokens = ProvidableLocal(Action { ThemeTokens(0.38f) })

/** Material3's LocalMotionScheme: the standard motion scheme unless a theme gives another. */
@JvmField
val LocalAnimationScheme = ProvidableLocal(Action { MotionScheme.STANDARD })

/** Theme tokens: the alpha of disabled content. */
class ThemeTokens(@JvmField val disabledAlpha: Float)

/** A motion scheme: the spring (damping ratio, stiffness) of each of its six modes, in SpatialMode order. */
class MotionScheme(private val springs: List<Pair<Float, Float>>) {
    fun springFor(mode: SpatialMode): SpringSpecValue {
        val (damping, stiffness) = springs[mode.ordinal]
        return SpringSpecValue(damping, stiffness, null)
    }

    companion object {
        /** MotionScheme.standard(): spatial springs bounce a little, effects springs do not. */
        @JvmField
        val STANDARD = MotionScheme(
            listOf(0.9f to 700f, 0.9f to 1400f, 0.9f to 300f, 1.0f to 1600f, 1.0f to 3800f, 1.0f to 800f),
        )
    }
}

/** A linear spec (a disabled indicator changes without the scheme's spring). */
class LinearInterpolator2 : EasingCurve {
    override fun transform(fraction: Float): Float = fraction
}

/** The indicator's colours, selected or not, enabled or not; colorFor picks one (focus does not change it). */
class IndicatorColors(
    @JvmField val selectedColor: Long,
    @JvmField val unselectedColor: Long,
    @JvmField val disabledSelectedColor: Long,
    @JvmField val disabledUnselectedColor: Long,
) {
    fun colorFor(enabled: Boolean, focused: Boolean, selected: Boolean): Long = when {
        enabled && selected -> selectedColor
        enabled -> unselectedColor
        selected -> disabledSelectedColor
        else -> disabledUnselectedColor
    }
}

/** A transition of one animated value of the indicator (its colour or its scale). */
class IndicatorTransition(initialValue: Any?) {
    @JvmField
    val value = AnimatedValue(initialValue)

    suspend fun animate(target: Any?, spec: Any?) {
        value.animateTo(target, spec)
    }
}

/**
 * The selection indicator's node: its colours (null: the theme's defaults), whether it is enabled
 * and selected, the scale it grows to when selected and enabled (else minScale), and the colour
 * and scale transitions ActionRunner5 runs; refreshItems draws it again.
 */
class ScaleIndicatorNode(
    @JvmField var colors: IndicatorColors?,
    @JvmField var isEnabled: Boolean,
    @JvmField var isSelected: Boolean,
    @JvmField val minScale: Float,
    @JvmField val maxScale: Float,
) : Node() {
    @JvmField
    var colorTransition: IndicatorTransition? = IndicatorTransition(null)

    @JvmField
    val scaleTransition = IndicatorTransition(ZoomSpec(minScale))

    fun refreshItems() {
        invalidateNode()
    }
}
