// Stand-in for the Compose runtime's typed snapshot state (part of the Compose stand-in), under its
// androidx names for the Kotlin callers that import them: MutableState<T> is the stand-in's
// MutableState (a StateHolder3) whose value reads as T; mutableStateOf makes one on the stand-in's
// ObservableState, so a composition that reads it runs again when it is set. ProduceStateScope is
// the scope a produceState block runs in: the state it produces and a coroutine scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

interface MutableState<T> : unnamed.MutableState {
    override fun getValue(): T

    override fun setValue(value: Any?)
}

/** A new snapshot state holding [value]. */
fun <T> mutableStateOf(value: T): MutableState<T> = TypedObservableState(value)

private class TypedObservableState<T>(value: T) : unnamed.ObservableState(value), MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T

    override fun setValue(value: Any?) = super.setValue(value)
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    /** Suspends until the producer leaves the composition, then runs [onDispose]. */
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}
