// Stands in for kotlinx.coroutines.flow.internal's UNINITIALIZED symbol: the marker combine puts in
// a source's slot until that source has delivered its first value (ParallelBatchCoroutine).
package unnamed

@JvmField
val UNSET_VALUE: Any = object : Any() {
    override fun toString() = "UNSET_VALUE"
}
