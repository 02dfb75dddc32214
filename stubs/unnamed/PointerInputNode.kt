// Part of the Compose stand-in: Compose UI's pointer-input modifier node
// (SuspendingPointerInputModifierNode) as the coroutine that starts its handler reads it
// (ScanFlowCoroutine kind 5): a PointerInputScope that runs [handler] in itself.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

interface PointerInputNode : PointerInputScope {
    val handler: PointerInputEventHandler
}
