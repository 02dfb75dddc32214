package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The app's pieces that CoroutineTask's kinds call (each with the members its kind uses).

/** Kind 2: a transfer to the badge: its client writes payloads to a target's address. */
class TransferSession(@JvmField val client: TransferClient)

/** Kind 2: where a payload goes. */
class TransferTarget(@JvmField val address: String)

/** Kind 2: the callback-based write of a transfer session (done or failed, once per write). */
interface TransferClient {
    fun write(address: String, payload: ByteArray, onDone: ResumeCallback, onError: ErrorCallback)
}

/** Kind 2: the write's done callback: resumes the waiting coroutine with Unit. */
class ResumeCallback(private val waiter: CancellableWaiter<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val cont = waiter as CancellableWaiter<Any?>
        if (cont.isActive) cont.resumeWith(Result.success(Unit))
    }
}

/** Kind 2: the write's failure callback: runs onFailure, then resumes the waiter with the error. */
class ErrorCallback(
    private val waiter: CancellableWaiter<*>,
    private val onFailure: NullaryFunction,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onFailure.invoke()
        @Suppress("UNCHECKED_CAST")
        val cont = waiter as CancellableWaiter<Any?>
        if (cont.isActive) cont.resumeWith(Result.failure(error))
    }
}

/** Kind 3: file name helpers. */
object FileNames {
    /** The text after the last dot of the file's name ("" when it has none). */
    @JvmStatic
    fun extensionOf(file: File): String = file.name.substringAfterLast('.', "")
}

/** Kind 8: a paged list's source: loads one page of the query's key (limit items, page index). */
interface PageLoader {
    fun load(key: String, limit: Long?, page: Int?, continuation: Continuation<Any?>): Any?
}

/** Kind 8: the query a paged list shows. */
class QueryInfo(@JvmField val key: String)

/**
 * Kinds 10/11: the loading of a produced value on IO: [loader] applied to [argument] (kind 8 gives
 * the value as is, kind 9 as text).
 */
class BackgroundBlock(
    private val loader: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : ScopeBlockBase() {
    override suspend fun run(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val value = (loader as (Any?) -> Any?).invoke(argument)
        return if (kind == 9) value?.toString() else value
    }
}

/**
 * Kind 15: reads [file] on IO into its items, each line through [parser] (lines as they are
 * without one); gives (progress, items), progress 1 once the whole file is read.
 */
class FileBlock(
    private val file: Any?,
    private val parser: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ScopeBlockBase() {
    override suspend fun run(scope: CoroutineScope): Any? {
        val lines = (file as File).readLines()
        @Suppress("UNCHECKED_CAST")
        val parse = parser as? (Any?) -> Any?
        val items = if (parse == null) lines else lines.mapNotNull { parse(it) }
        return ValuePair(1.0f, items)
    }
}

/** Kind 15: a float progress state (0 to 1). */
class ProgressState(initial: Float = 0f) {
    @JvmField
    val state = ObservableState(initial)

    val value: Float
        get() = state.value as Float

    fun set(progress: Float) {
        state.value = progress
    }
}

/** Kind 16: a repository of items fetched by id, title and summary. */
interface ItemRepository {
    fun fetch(id: String, title: String, summary: String, continuation: Continuation<Any?>): Any?
}

/** Kind 16: a profile as listed. */
class ProfileEntry(@JvmField val data: Profile)

/** Kind 16: a profile: its name and its details. */
class Profile(@JvmField val name: String, @JvmField val details: Map<String, String>)

/** Kind 16: profile helpers. */
object Profiles {
    /** The profile's details as one line ("key: value, ..."). */
    @JvmStatic
    fun describe(profile: Profile): String = profile.details.entries.joinToString(", ") { "${it.key}: ${it.value}" }
}

/** Kind 13: the item a selection points at (its index in the list). */
class SelectedItem(@JvmField val index: Int)

/** Kind 13: a list's state: its snapshots as a flow. */
class ListStateFlow(@JvmField val flow: StateFlow<Any?>)

/** Kind 13: a list's controller. */
class ListController(@JvmField val state: ListStateFlow)

/** Kind 13: what a list shows at one time (the key it shows). */
class ListSnapshot(@JvmField val id: Any?)

/** Kind 13: the key a selection was made in. */
class ItemKey(@JvmField val id: Any?)

/** Kinds 13/16: a list screen's model: the scroll it asks for, its loaded value and a load failure. */
class ListViewModel {
    @JvmField
    val pendingScroll = ObservableState(null)

    @JvmField
    val loadedValue = ObservableState(null)

    @JvmField
    val loadFailed = ObservableState(false)
}

/** Kind 14: writes an export of a request into a file (its result is the export's outcome). */
interface Exporter {
    fun export(request: ExportRequest, output: File, options: ExportOptions?, continuation: Continuation<Any?>): Any?
}

/** Kind 14: what is exported (its source). */
class ExportRequest(@JvmField val source: Any?)

/** Kind 14: how it is exported. */
class ExportOptions(@JvmField val settings: Map<String, Any?>)

/** Kind 17: an app entry, loaded by its loader. */
class AppEntry(@JvmField val key: Any?, @JvmField val loader: suspend (Boolean) -> Any?)

/** Kind 17: an entry with what it loaded. */
class LoadedEntry(@JvmField val entry: AppEntry, @JvmField val value: Any?)

/** Kind 17: loads an entry (refresh asks past its cached load). */
object EntryLoader {
    @JvmStatic
    fun load(entry: AppEntry, refresh: Boolean, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { LoadedEntry(entry, entry.loader(refresh)) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Kind 17: the current entry of a key. */
object EntryLookups {
    @JvmStatic
    fun find(map: EntryMap, key: Any?): Any? = map[key]
}

/** Kind 21: sets [target] to what [source] reads now. */
class RefreshAction(private val target: Any?, private val source: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : NullaryFunction {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (target as MutableValue).value = (source as () -> Any?).invoke()
        return Unit
    }
}

/** Kind 22: a session listener, registered with its owner while the session runs. */
interface Listener

/** Kind 22: where listeners are registered. */
interface ListenerOwner {
    fun registry(): MutableCollection<Listener>
}

/** Kind 22: a session: its start value, the dispatcher it runs on and its body. */
class TaskSession(
    @JvmField val startValue: Any?,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val body: suspend () -> Unit,
)

/** Kind 22: the caller's handle of a session: its state. */
class TaskSessionHandle(@JvmField var state: Any?)

/** Kind 22: the session's body as a block. */
class TaskSessionBlock(private val session: TaskSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    ScopeBlockBase() {
    override suspend fun run(scope: CoroutineScope): Any? {
        session.body()
        return Unit
    }
}

/**
 * Scoped blocks of CoroutineTask: kind 0 launches each suspend block it holds in the scope and never
 * returns (awaits cancellation); the three-argument form (kind 12) deletes one media item on IO;
 * kind 14 runs a session's block with the caller's context elements.
 */
class ScopedBlock private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
) : ScopeBlockBase() {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, a, b, c, d)

    constructor(a: Any?, b: Any?, c: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, a, b, c, null)

    constructor(repository: AssetCacheLoader, item: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(12, repository, item, null, null)

    override suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                for (block in listOf(a, b, c, d)) {
                    if (block is Function2<*, *, *>) {
                        scope.launch { runBlock(block, this) }
                    }
                }
                awaitCancellation()
            }
            12 -> {
                val item = b as String? ?: return Unit
                (a as AssetCacheLoader).delete(item)
                return Unit
            }
            else -> {
                val element = c as CoroutineContext? ?: EmptyCoroutineContext
                return withContext(element) { runBlock(b!!, this) }
            }
        }
    }

    private suspend fun runBlock(block: Any, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(scope, cont)
        }
}

