// Stand-in for Compose UI's nested-scroll modifier node (part of the Compose stand-in): the node a
// DelegatingNode delegates to so that [connection] takes part in the nested scroll of its
// children; [dispatcher] is what the node's own scrolling hands its deltas and flings to (a new one
// when none is given). The stand-in's views scroll nothing through Compose, so no child reaches it.
package androidx.compose.ui.input.nestedscroll

class NestedScrollNode(
    var connection: NestedScrollConnection,
    val dispatcher: NestedScrollDispatcher,
) : unnamed.Node()

fun nestedScrollModifierNode(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): unnamed.Node =
    NestedScrollNode(connection, dispatcher ?: NestedScrollDispatcher())
