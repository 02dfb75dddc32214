// Stand-in for Compose foundation's CombinedClickableNode (part of the Compose stand-in): the
// node of Modifier.combinedClickable. It keeps what its long-press job reads and clears:
// onLongClick (stopAction), hapticFeedbackEnabled (hasStore), and two press slots (the main one and
// the alternate one), each with its "long click done" flag, its running job and its press
// interaction. get(local) is currentValueOf(local) where the node is attached.
package unnamed

import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.Job

open class CombinedClickNode(
    @JvmField var stopAction: (() -> Unit)?,
    @JvmField var hasStore: Boolean,
) : androidx.compose.ui.node.DelegatingNode() {
    @JvmField var closed = false
    @JvmField var disposable: Job? = null
    @JvmField var scope: Any? = null

    @JvmField var closedAlt = false
    @JvmField var disposableAlt: Job? = null
    @JvmField var scopeAlt: Any? = null

    /** currentValueOf(local): the value the node's composition provides, else the default. */
    operator fun get(local: CompositionLocal): Any? = currentValueOf(local)

    override fun onDetach() {
        disposable?.cancel()
        disposable = null
        disposableAlt?.cancel()
        disposableAlt = null
        super.onDetach()
    }
}
