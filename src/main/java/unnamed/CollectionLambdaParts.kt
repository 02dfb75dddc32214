package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What CollectionLambda's variants 0 and 1 name. Nothing constructs those two variants (only
 * variant 2, AtomicSlot's mutate, has a caller), and their bodies do not say what they list or
 * walk: these classes hold what the variants pass and no more. Give them their behaviour when a
 * caller of those variants turns up.
 */

/** The entry variant 0 appends to its results: its kind and value. */
class TargetValue(@JvmField val kind: Int, @JvmField val value: Any?)

/** The value of variant 1's first state: the key whose list is fetched (null: nothing to fetch). */
interface KeyedValue {
    val key: String?
}

/** Variant 1's background fetch of the list for [key] from [loader]; kind 0. */
class FetchListTask(
    @JvmField val loader: AssetCacheLoader,
    @JvmField val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("FetchListTask kind $kind: the list it fetches is not in the sources")
}
