// Compose runtime's MutableState under the name decompiled Kotlin callers use (part of the Compose
// stand-in; the state itself is MutableValue, which ObservableState implements).
package unnamed

typealias MutableStateHolder = MutableValue
