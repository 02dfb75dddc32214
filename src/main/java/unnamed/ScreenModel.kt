package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A screen's model as NavigationSuspend's five collectors run it: [state] holds what the screen is
 * told (updates, prompts and commands, each sent once to whoever listens), the items it lists and
 * the filter over them; the model keeps what they last gave in states the screen reads
 * ([ScreenCollector] writes them).
 */
class ScreenModel(@JvmField val state: ScreenState) {
    /** The last update sent to the screen. */
    @JvmField val update = ObservableState(null)

    /** All items, as items last gave them (repeats dropped). */
    @JvmField val items = ObservableState(emptyList<Any?>())

    /** The items the filter lets through. */
    @JvmField val visible = ObservableState(emptyList<Any?>())

    /** The prompt shown, or null when none is. */
    @JvmField val prompt = ObservableState(null)
}

/** The flows a [ScreenModel] collects. */
class ScreenState(
    @JvmField val updates: ScreenSignal,
    @JvmField val items: Flow<Any?>,
    @JvmField val filter: Flow<Any?>,
    @JvmField val prompts: ScreenSignal,
    @JvmField val commands: ScreenSignal,
)

/** Values sent to a screen once each: [send] offers one, [source] is what its collector reads. */
class ScreenSignal {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @JvmField val source: SharedFlow<Any?> = flow.asSharedFlow()

    fun send(value: Any?): Boolean = flow.tryEmit(value)
}

/**
 * What a [ScreenModel] does with each value of one of its flows, by [kind] (the NavigationSuspend
 * branch collecting it): 0 keeps the update, 1 the items, 2 the filtered items, 3 the prompt;
 * 4 runs the command (an Action).
 */
class ScreenCollector(private val vm: ScreenModel, private val kind: Int) : ValueCollector {
    override suspend fun accept(value: Any?) {
        when (kind) {
            0 -> vm.update.setValue(value)
            1 -> vm.items.setValue(value)
            2 -> vm.visible.setValue(value)
            3 -> vm.prompt.setValue(value)
            else -> (value as Action).invoke()
        }
    }
}

/**
 * NavigationSuspend's combine transform (kotlinx combine's user lambda, built as CombineTransform(3,
 * null)): the items (a list) that the filter lets through: a blank or null filter lets all through,
 * otherwise an item whose text contains it, ignoring case.
 */
class CombineTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(items: Any?, filter: Any?): Any? {
        val all = items as List<*>
        val query = filter?.toString()?.trim().orEmpty()
        if (query.isEmpty()) return all
        return all.filter { it.toString().contains(query, ignoreCase = true) }
    }
}
