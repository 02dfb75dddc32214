package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The media store's revision as a read-only state flow: it counts up by one on every change of
 * the media index, so collectors reload on each new value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class RevisionNotifier(private val revision: StateFlow<Long>) : StateFlow<Long> {
    override val value: Long get() = revision.value
    override val replayCache: List<Long> get() = revision.replayCache
    override suspend fun collect(collector: FlowCollector<Long>): Nothing = revision.collect(collector)
}
