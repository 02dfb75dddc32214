// Stand-in for the Compose runtime's typed snapshot state (part of the Compose stand-in), under its
// androidx names for the Kotlin callers that import them: MutableState<T> is the stand-in's
// MutableState (a StateHolder3) whose value reads as T; the stand-in's ObservableState is one, so a
// composition that reads it runs again when it is set. ProduceStateScope is the scope a produceState
// block runs in (DelegatingState): the state it produces and a coroutine scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

interface MutableState<T> : unnamed.MutableState {
    override fun getValue(): T

    override fun setValue(value: Any?)
}

/** A new snapshot state holding [value]. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = unnamed.ObservableState(value) as MutableState<T>

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope
