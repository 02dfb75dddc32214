// Stand-in for Compose UI's PointerInputEventHandler (part of the Compose stand-in): the suspend
// block Modifier.pointerInput runs in a PointerInputScope (its JVM form is invoke(scope,
// continuation), as the decompiled Java handlers implement it). The stand-in's own views turn
// clicks into click listeners; a pointer-input node (PointerInputNode) runs its handler.
package androidx.compose.ui.input.pointer

import unnamed.PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
