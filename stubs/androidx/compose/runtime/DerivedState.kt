// Stand-in for the Compose runtime's derivedStateOf (part of the Compose stand-in): a read-only
// state whose value is its calculation. The stand-in keeps no cache: each read runs the
// calculation, so it reads the snapshot states it depends on and a composition that reads it runs
// again when any of them is set.
package androidx.compose.runtime

/** A read-only snapshot state. */
interface State<T> {
    val value: T
}

/** A state derived from other states by [calculation]. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

private class DerivedState<T>(private val calculation: () -> T) : State<T> {
    override val value: T
        get() = calculation()

    override fun toString(): String = "DerivedState(value=$value)"
}
