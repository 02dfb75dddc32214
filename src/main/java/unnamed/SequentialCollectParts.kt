package unnamed

/**
 * A progress hand-off, one of a set of small lambdas merged under this name: kind 0 turns the
 * progress (0..1) of the item at [index] of [items] into the progress of the whole list, which
 * goes to [callback] (SequentialCollectSuspend).
 */
class ItemUnpacker(
    private val callback: (Any?) -> Any?,
    private val index: Int,
    private val items: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    init {
        require(kind == 0) { "ItemUnpacker kind $kind is not written" }
    }

    override fun invoke(progress: Any?): Any? = callback((index + (progress as Number).toFloat()) / items.size)
}

/**
 * A status sink, one of a set of small lambdas merged under this name that capture nothing: kind 5
 * takes an item's export status (a Phase) and keeps none of it (SequentialCollectSuspend follows
 * progress alone).
 */
class CollectHandler(private val kind: Int) : (Any?) -> Any? {
    init {
        require(kind == 5) { "CollectHandler kind $kind is not written" }
    }

    override fun invoke(status: Any?): Any? = Unit
}
