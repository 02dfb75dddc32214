// Stand-ins for the Compose runtime, UI and Material pieces DispatchTask's library kinds name
// (part of the Compose stand-in): the popup's parameters (kind 1), movable content's group run
// (kind 7), an infinite transition's animation values (kind 8) and a sheet dialog's hooks and
// dismissal (kinds 12 and 13).
package unnamed

/** Compose UI PopupProperties: whether the popup takes focus and what dismisses it. */
class PopupOptions @JvmOverloads constructor(
    @JvmField val focusable: Boolean = false,
    @JvmField val dismissOnBackPress: Boolean = true,
    @JvmField val dismissOnClickOutside: Boolean = true,
)

/** Compose UI PopupLayout.updateParameters (kind 1, the Popup's SideEffect). */
interface PopupController {
    fun show(onDismissRequest: Action?, properties: PopupOptions, layoutDirection: PopupAlignment)
}

/** The composer's state kind 7 swaps: the composition context in use and whether state reads record. */
class ComposerState(@JvmField var current: ComposeUtils?) {
    @JvmField var enabled: Boolean = true
}

/** movableContentOf's call: the content's key, its body and the parameter handed to it. */
class Args(@JvmField val target: Any?, @JvmField val body: Any?, @JvmField val parameters: Any?)

/**
 * ComposerImpl.invokeMovableContentLambda's driver (kind 7): the pending insert values it clears
 * and restores around the group, and runGroup, which composes the body with its parameter.
 */
class RecomposeDriver(@JvmField val composer: Composer, @JvmField val state: ComposerState) {
    @JvmField var pendingValue: PendingState? = null
    @JvmField var pendingKeys: IntArray? = null
    @JvmField var pendingSlots: Slot? = null

    @Suppress("UNCHECKED_CAST")
    fun runGroup(target: Any?, body: Any?, parameters: Any?, force: Boolean) {
        composer.startGroup(target?.hashCode() ?: 0)
        if (body is Function3<*, *, *, *>) {
            (body as Function3<Any?, Any?, Any?, Any?>).invoke(parameters, composer, 0)
        } else {
            ComposeHosts.invoke(body, composer, 0)
        }
        composer.endGroup(false)
    }
}

/** An infinite transition's animation spec (InfiniteRepeatableSpec) for kind 8's values. */
class RepeatSpec(@JvmField val durationMillis: Int, @JvmField val reverse: Boolean)

/** TargetBasedAnimation of a value from [start] to [end] under [spec]. */
class AnimationStep(
    @JvmField val spec: RepeatSpec?,
    @JvmField val converter: Any?,
    @JvmField val start: Any?,
    @JvmField val end: Any?,
    @JvmField val initialVelocity: Any?,
)

/** InfiniteTransition: whether it runs (its frame loop restarts when set). */
class InfiniteTransitionHost {
    @JvmField val active: ObservableState = ObservableState(false)
}

/** InfiniteTransition.TransitionAnimationState (kind 8 updates its values). */
class InfiniteAnimationState(
    @JvmField var startValue: Any?,
    @JvmField var endValue: Any?,
    @JvmField val host: InfiniteTransitionHost,
) {
    @JvmField var step: AnimationStep? = null
    @JvmField var finished: Boolean = false
    @JvmField var dirty: Boolean = false
}

/** A callback a sheet dialog runs (kind 12 installs three). */
fun interface Hook : Action

/** The bottom sheet dialog's hooks (kind 12): dismiss request, back press and outside touch. */
class SheetHooks {
    @JvmField var firstHook: Hook? = null
    @JvmField var secondHook: Hook? = null
    @JvmField var thirdHook: Hook? = null
}

/** The sheet's hide job's completion (kind 13): the dismissal callback runs once it is hidden. */
class SheetHiddenCallback(private val onHidden: Action, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onHidden.invoke()
    }
}
