// Pieces of Compose UI's PlatformTextInputModifierNode.establishTextInputSession (part of the
// Compose stand-in), under the names TextInputSessionKt uses: the text-input modifier node
// (NodeInfo), the DelegatableNode lookups requireView / requireLayoutNode (ap2.P / ap2.O) over the
// stand-in's LayoutNodeRef, the layout node's composition locals (localContext), and the
// interceptor composition local (SessionGuard).
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

/** PlatformTextInputModifierNode, a DelegatableNode: [node] is the Modifier.Node it is. */
interface NodeInfo {
    val node: Node
}

/**
 * A ProvidableCompositionLocal made from [defaultFactory] (a lambda taking no arguments), under the
 * name the text-input session's interceptor local has; [kind] is the runtime's local kind the
 * caller passes (the stand-in's locals are all read alike).
 */
class SessionGuard(defaultFactory: Any?, @JvmField val kind: Int) : ProvidableLocal(defaultFactory)

/** DelegatableNode lookups under their obfuscated names. */
object ap2 {
    /** requireView: the view owning the layout node [node] is attached to. */
    @JvmStatic
    fun P(node: NodeInfo): AndroidComposeView =
        O(node).owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")

    /** requireLayoutNode: the layout node [node] is attached to. */
    @JvmStatic
    fun O(node: NodeInfo): LayoutNodeRef = CollectionUtils.requireLayoutNode(node.node)

    /** requireLayoutNode for a marquee node (dq2): the stand-in node carries its layout's density itself. */
    @JvmStatic
    fun O(node: dq2): dq2 = node

    /** currentValueOf(local) on a text field node (ActionLambda kind 1). */
    @JvmStatic
    fun t(node: TextNodeInfo, key: Any?): Any? = node.locals[key]
}

/** The composition locals the layout node was emitted with (LayoutNode.compositionLocalMap). */
val LayoutNodeRef.localContext: CompositionLocalMap?
    get() = compositionLocalMap
