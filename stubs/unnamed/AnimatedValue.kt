package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for Compose animation's Animatable (part of the Compose stand-in): the animated value
 * lives in an ObservableState, so a scope that read it runs again when it changes. The stand-in
 * draws no frames: animateTo moves the value to its target at once (the spec is kept as the last
 * one asked for) and returns when it is there.
 */
class AnimatedValue(initialValue: Any?) {
    private val state = ObservableState(initialValue)

    /** The current value (a State read). */
    val value: Any?
        get() = state.value

    /** Where the last animateTo went. */
    var targetValue: Any? = initialValue
        private set

    /** The target as a State (Transition-like callers read targetState.value). */
    val targetState = ObservableState(initialValue)

    /** The current value. */
    fun currentValue(): Any? = value

    /** The spec of the last animateTo. */
    var lastSpec: Any? = null
        private set

    /** True while an animateTo runs; never across a suspension here, as none suspends. */
    var isRunning: Boolean = false
        private set

    /** Animates to [target] with [spec]; gives back the value reached. */
    suspend fun animateTo(target: Any?, spec: Any? = null): Any? = moveTo(target, spec)

    /** Sets the value without animation. */
    suspend fun snapTo(target: Any?) {
        moveTo(target, lastSpec)
    }

    private fun moveTo(target: Any?, spec: Any?): Any? {
        isRunning = true
        try {
            targetValue = target
            targetState.value = target
            lastSpec = spec
            state.value = target
            return target
        } finally {
            isRunning = false
        }
    }

    companion object {
        /** snapTo as compiled callers call it (receiver, target, continuation); it never suspends. */
        @JvmStatic
        fun snapTo(animated: AnimatedValue, target: Any?, continuation: Continuation<*>?): Any? {
            animated.moveTo(target, animated.lastSpec)
            return Unit
        }

        /**
         * animateTo as compiled callers call it (the receiver, target, spec, their continuation and
         * the default-arguments mask); it never suspends, so it never gives COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Any?, spec: Any?, continuation: Continuation<*>?, mask: Int): Any? {
            val result = animated.moveTo(target, spec)
            check(result !== COROUTINE_SUSPENDED)
            return result
        }
    }
}

/**
 * Stand-in for Compose UI's Offset: two floats (x, y) packed in one long, x in the high 32 bits,
 * as the code reads [packed].
 */
class OffsetValue(@JvmField val packed: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    override fun equals(other: Any?): Boolean = other is OffsetValue && other.packed == packed
    override fun hashCode(): Int = packed.hashCode()
    override fun toString(): String = "Offset($x, $y)"
}

/** Stand-in for Compose animation's SpringSpec: its damping ratio, stiffness and the distance that counts as arrived. */
class SpringSpecValue(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Any?,
)

/** Stand-in for the animation specs the code shares (Compose animation's defaults). */
object AnimationSpecs {
    /** spring() for an Offset: no bounce, medium stiffness, arrived within half a pixel. */
    @JvmField
    val offsetSpec = SpringSpecValue(1.0f, 1500.0f, OffsetValue(0.5f, 0.5f))
}
