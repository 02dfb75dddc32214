// Stand-in for the navigation display's LaunchedEffect(currentScene) block (part of the Compose
// stand-in): moves the scene transition state to the current scene. The stand-in's
// SeekableTransitionState (wd4) has no animation, so animateTo settles at once.
package unnamed

import kotlin.coroutines.Continuation

class SceneTransitionBlock(
    private val transitionState: wd4,
    private val targetScene: Any?,
    /** The Transition (z55) that runs on transitionState; the stand-in needs nothing from it. */
    @Suppress("unused") private val transition: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    /** Called as the effect block: first is the effect's CoroutineScope, second the continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        transitionState.animateTo(targetScene)
        return Unit
    }
}
