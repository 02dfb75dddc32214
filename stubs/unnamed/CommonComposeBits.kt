// Stand-ins for the Compose pieces CommonUtils.kt names (part of the Compose stand-in): Material 3's
// colour roles, Foundation's Orientation, UI's Constraints reads, SemanticsPropertyKey, the
// SubcomposeLayoutState of SubcomposeLayout, animateFloatAsState, painterResource, Dialog and
// ModalBottomSheet, kotlinx's Symbol, and Preconditions/rememberSaveable/sp helpers. Only the
// members CommonUtils.kt calls.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Material 3's ColorSchemeKeyTokens under CommonUtils.kt's name: the same enum as ColorRoles. */
typealias ColorRole = ColorRoles

/** A composable content lambda (Composer, changed) or a suspend effect block: a kotlin Function2. */
typealias BiCallback = kotlin.jvm.functions.Function2<Any?, Any?, Any?>

/** The scope rememberCoroutineScope gives (BaseHandler2.rememberScope). */
typealias EffectScope = CoroutineScope

/** Foundation's Orientation. */
enum class ScrollAxis { Vertical, Horizontal }

/** Compose UI's Constraints max reads on a packed Constraints value (km0). */
object ConstraintUtils {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = km0.h(constraints)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = km0.g(constraints)
}

/** Preconditions, rememberSaveable and sp under the name CommonUtils.kt uses. */
object JvmUtils {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun rememberSaved(inputs: Array<Any?>, init: Action, composer: Composer, changed: Int): Any? =
        Saveables.rememberSaveable(inputs, init, composer, changed)

    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value)
}

/** painterResource and a clamp, under the name CommonUtils.kt uses. */
object ResourceUtils {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): ResourcePainter =
        PainterResources.painterResource(id, changed, composer)

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/**
 * animateFloatAsState: a state holding the target. The stand-in has no animation, so the value
 * jumps to each new target at once.
 */
object ComposeUtils2 {
    @JvmStatic
    fun animateFloat(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): StateHolder3 {
        var slot = composer.rememberedValue()
        if (slot === RememberSentinel.empty) {
            slot = StateFactory.mutableStateOf(target)
            composer.updateRememberedValue(slot)
        }
        val state = slot as StateHolder3
        if (state.value != target) state.value = target
        return state
    }
}

/** Material 3's LocalColorScheme (MetricsKey.localMetrics) under the name CommonUtils.kt reads it with. */
object ComposableSingletons2 {
    @JvmField
    val colorsLocal: LocalDefinition = MetricsKey.localMetrics
}

/** kotlinx.coroutines.internal.Symbol: a named marker object. */
class PendingMarker(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}

/** SemanticsPropertyKey: a semantics property's name, accessibility flag and merge policy. */
class PropertyKey(@JvmField val name: String, @JvmField val isImportantForAccessibility: Boolean, @JvmField val mergePolicy: KeyMerger) {
    fun merge(parentValue: Any?, childValue: Any?): Any? = mergePolicy.invoke(parentValue, childValue)

    override fun toString(): String = "AccessibilityKey: $name"
}

/** A semantics merge policy: the parent's value wins, else the child's. */
class KeyMerger(@JvmField val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(parentValue: Any?, childValue: Any?): Any? = parentValue ?: childValue
}

/** A modifier element carrying a callback the node reports to. */
class CallbackModifier(@JvmField val callback: ValueCallback) : ModifierParts.Element()

/** Something compared against other comparable values (CommonUtils.minValue). */
interface ComparableValue : Comparable<Any?>

/** SubcomposeSlotReusePolicy: how many slots a SubcomposeLayoutState keeps for reuse. */
class SlotReusePolicy(@JvmField val maxSlotsToRetainForReuse: Int)

object LayoutPolicies {
    @JvmField
    val defaultPolicy = SlotReusePolicy(0)
}

/**
 * SubcomposeLayoutState: the state of a SubcomposeLayout node. Its setters name the node
 * properties it sets (the state itself, the parent composition context and the measure policy);
 * the stand-in keeps what they were given.
 */
class SubcomposeLayoutState(@JvmField val policy: SlotReusePolicy) {
    @JvmField val stateSetter = NodeSetter("subcomposeState")
    @JvmField val contextSetter = NodeSetter("compositionContext")
    @JvmField val contentSetter = NodeSetter("subcomposeMeasurePolicy")

    @JvmField var compositionContext: Any? = null
    @JvmField var measurePolicy: Any? = null
    /** Counts the forced recompositions of the subcomposed children. */
    @JvmField var forcedRecompositions = 0

    fun forceRecomposeChildren() {
        forcedRecompositions++
    }
}

/** DialogProperties. */
class PaddingMarker(
    @JvmField val dismissOnBackPress: Boolean,
    @JvmField val dismissOnClickOutside: Boolean,
    @JvmField val usePlatformDefaultWidth: Boolean,
)

/**
 * Compose UI's Dialog: its content shown as its own window over the whole screen, as a column on an
 * opaque surface of its own (the window background, the full width) in the middle of a scrim
 * filling the screen, as a dialog window stands in the middle of the screen, dimming it;
 * Back and a tap outside it dismiss it as properties allow (Dialogs.window).
 */
object DialogHost {
    @JvmStatic
    fun show(onDismissRequest: Action, properties: PaddingMarker?, content: Any, composer: Composer, changed: Int) {
        val background = android.util.TypedValue()
        (composer.consume(AndroidLocals.localContext) as android.content.Context).theme
            .resolveAttribute(android.R.attr.colorBackground, background, true)
        val chain = ModifierParts.chain(ModifierParts.chain(ModifierParts.chain(BoxScopeHolder.INSTANCE.align(EmptyModifier.INSTANCE,
            MarqueeRenderer.center), ModifierParts.Size(Float.NaN, Float.NaN, true, false)),
            ModifierParts.Background(background.data)), ModifierParts.Padding(24f, 24f, 24f, 24f))
        Dialogs.window(0xd1b, chain, content, onDismissRequest, properties, composer)
    }
}

/**
 * Material 3's ModalBottomSheet: the content (taking a column scope, a Composer and an int) shown
 * as its own window over the whole screen, as a column on the container colour, the full width, at
 * the bottom of a scrim filling the screen; Back and a tap outside it dismiss it
 * (Dialogs.window).
 */
object SheetHost {
    @JvmStatic
    fun show(
        onDismissRequest: Action, modifier: ComposeModifier?, sheetState: Any?, sheetMaxWidth: Float, gesturesEnabled: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Long, scrimColor: Any?, dragHandle: Any?,
        windowInsets: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        var chain: ComposeModifier = ModifierParts.chain(BoxScopeHolder.INSTANCE.align(modifier ?: EmptyModifier.INSTANCE,
            MarqueeRenderer.ANCHOR_BOTTOM_CENTER), ModifierParts.Size(Float.NaN, Float.NaN, true, false))
        val argb = ComposeRenderer.argb(containerColor)
        if (argb != 0) chain = ModifierParts.chain(chain, ModifierParts.Background(argb))
        chain = ModifierParts.chain(chain, ModifierParts.Padding(16f, 16f, 16f, 16f))
        Dialogs.window(0xd1c, chain, content, onDismissRequest, null, composer, null)
    }
}

/** Compose animation's AnimationVector (1D to 4D): the animated values of a value as floats. */
open class MotionVector(@JvmField val values: FloatArray) {
    val size: Int get() = values.size

    operator fun get(index: Int): Float = values[index]

    operator fun set(index: Int, value: Float) {
        values[index] = value
    }

    fun newVector(): MotionVector = MotionVector(FloatArray(values.size))

    /** A vector with the same values (AnimationVector.copy). */
    fun copy(): MotionVector = MotionVector(values.copyOf())

    override fun equals(other: Any?): Boolean = other is MotionVector && other.values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = "MotionVector(${values.joinToString()})"
}

/**
 * One direction of a TwoWayConverter (Compose animation's VectorConverters): kind 1 is Float to a
 * 1D vector and 18 the way back; kind 2 is Int to a 1D vector and 3 the way back (rounded).
 */
class StyleEntry(@JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> MotionVector(floatArrayOf((value as Number).toFloat()))
        18 -> (value as MotionVector)[0]
        2 -> MotionVector(floatArrayOf((value as Number).toInt().toFloat()))
        3 -> Math.round((value as MotionVector)[0])
        else -> throw UnsupportedOperationException("vector converter $kind is not part of the stand-in")
    }
}

/** TwoWayConverter: factory turns a value into its MotionVector, inverse turns it back. */
class StylePair(@JvmField val factory: StyleEntry, @JvmField val inverse: StyleEntry) {
    fun convertToVector(value: Any?): MotionVector = factory.invoke(value) as MotionVector

    fun convertFromVector(vector: MotionVector): Any? = inverse.invoke(vector)
}

/** A list of string keys (CommonUtils.wrapStringKey / toStringArray). */
class StringListHolder(@JvmField val values: List<Any?>)
