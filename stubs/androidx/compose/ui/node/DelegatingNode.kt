// Stand-in for Compose UI's DelegatingNode and the node helpers Kotlin callers import from
// androidx.compose.ui.node (part of the Compose stand-in). This DelegatingNode is the stand-in's
// unnamed.DelegatingNode (a Modifier.Node handing work to delegates) with what a Kotlin node
// subclass uses: shouldAutoInvalidate and delegate(node); its coroutine scope (made on first use,
// cancelled when the node detaches) is unnamed.Node's. requireDensity reads the density of the layout node
// the node is attached to, currentValueOf the composition locals there.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

abstract class DelegatingNode : unnamed.DelegatingNode() {
    /** Whether a change of a state the node read invalidates it by itself. */
    open val shouldAutoInvalidate: Boolean get() = true

    /** Adds [node] after the delegates already added; it is attached at once when this node is. */
    fun <T : unnamed.Node> delegate(node: T): T {
        val first = delegate
        if (first == null) {
            delegate = node
        } else {
            var last: unnamed.Node = first
            while (last.child != null) last = last.child
            last.child = node
        }
        if (isAttached && !node.isAttached) {
            node.layoutNode = layoutNode
            node.isAttached = true
            node.onAttach()
        }
        return node
    }

}

/** The density of the layout node [this] node is attached to. */
fun unnamed.Node.requireDensity(): Density {
    val density = layoutNode?.density ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    return density as? Density ?: LayoutDensity(density)
}

private class LayoutDensity(density: unnamed.nz0) : Density, unnamed.nz0 by density

/**
 * CompositionLocalConsumerModifierNode.currentValueOf: the value [local] is given where the node's
 * layout node sits, else its default.
 */
fun unnamed.Node.currentValueOf(local: unnamed.CompositionLocal): Any? =
    unnamed.CoroutineLauncher.currentValueOf(layoutNode?.compositionLocalMap, local)
