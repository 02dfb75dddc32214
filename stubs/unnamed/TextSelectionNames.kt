// Names Kotlin callers give to the stand-in's text-selection pieces (part of the Compose
// stand-in): Compose foundation's TextFieldSelectionManager (TextSelectionManager), UI's TextRange
// as a packed long with its static reads (PackedRange) and the selection handle state (HandleMode).
package unnamed

typealias PointerInputState = TextSelectionManager

typealias SelectionRange = PackedRange

typealias SelectionHandleMode = HandleMode
