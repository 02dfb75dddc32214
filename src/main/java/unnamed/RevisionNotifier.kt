package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow (kotlinx's asStateFlow): the media store's revision, the
 * camera's ui state, a device link's sync state. Collectors see every value of state.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class RevisionNotifier<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> {
    override val value: T get() = state.value
    override val replayCache: List<T> get() = state.replayCache
    override suspend fun collect(collector: FlowCollector<T>): Nothing = state.collect(collector)
}
