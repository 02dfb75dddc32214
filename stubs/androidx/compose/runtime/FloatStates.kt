// Stand-in for the Compose runtime's float and long snapshot states (part of the Compose stand-in), under its
// androidx name for the Kotlin callers that import it: MutableFloatState is the stand-in's
// SizeCallback (a float in an ObservableState, read and set as floatValue), MutableLongState its
// CompletionSink (a long, longValue).
package androidx.compose.runtime

typealias MutableFloatState = unnamed.SizeCallback

/** A new float state holding [value]. */
fun mutableFloatStateOf(value: Float): MutableFloatState = unnamed.SizeCallback(value)

/** The long snapshot state: the stand-in's CompletionSink (read and set as longValue). */
typealias MutableLongState = unnamed.CompletionSink

/** A new long state holding [value]. */
fun mutableLongStateOf(value: Long): MutableLongState = unnamed.CompletionSink(value)
