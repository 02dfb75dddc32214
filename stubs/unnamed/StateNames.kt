// Names Kotlin callers give to the stand-in's snapshot states (part of the Compose stand-in):
// LongState is the Compose runtime's MutableLongState, the stand-in's CompletionSink.
package unnamed

typealias LongState = CompletionSink
