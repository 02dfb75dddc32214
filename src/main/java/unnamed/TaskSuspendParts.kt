package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/*
 * The app pieces TaskSuspendLambda's kinds call: the gallery repository's stream and history calls
 * (kinds 1, 2, 3, 5), the badge connection kind 4 checks, and kind 6's event forwarder.
 */

/** The gallery repository the kinds read (NAMES: MediaRepository -> AssetCacheLoader). */
typealias MediaRepository = AssetCacheLoader

/** Kind 1's opened gallery file: a leased BitmapHolder, whose stream is its file. */
typealias StreamResponse = BitmapHolder

/** Kind 4's badge brand. */
typealias DeviceBrand = Brand

/** Opens the gallery file of [id] on the IO dispatcher (kind 1); the caller closes it. */
fun AssetCacheLoader.openStream(id: String, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { withContext(Dispatchers.IO) { openMedia(id) } }

/**
 * Moves the legacy media history into the gallery (LegacyMigrationCoroutine) in a scope of its
 * own, reporting each item done to [progress] (kinds 2 and 5).
 */
fun AssetCacheLoader.loadHistory(progress: (Int, Int) -> Unit, continuation: Continuation<*>): Any? {
    val loader = this
    return suspendCall(continuation) {
        coroutineScope { LegacyMigrationCoroutine(loader, progress).invoke(this) }
    }
}

/**
 * Kind 2's progress sink: the session task's scope; the migration's progress is not shown, but an
 * item reported after the task was cancelled stops the migration there.
 */
class CollectorAdapter(private val scope: CoroutineScope?, @JvmField val kind: Byte) : (Int, Int) -> Unit {
    override fun invoke(done: Int, total: Int) {
        scope?.ensureActive()
    }
}

/** Kind 5's progress sink (the gallery's effect shows no progress): counts the items done. */
class HistoryHandler(@JvmField val kind: Byte) : (Int, Int) -> Unit {
    @Volatile @JvmField var done = 0
    @Volatile @JvmField var total = 0

    override fun invoke(done: Int, total: Int) {
        this.done = done
        this.total = total
    }
}

/**
 * Kind 3's save: the encoded edit JSON of each style merged into the gallery entries' stored edits
 * in one transaction (AssetCacheLoader.process).
 */
class SaveValuesBlock(
    private val repository: AssetCacheLoader,
    private val encoded: LinkedHashMap<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val edits = LinkedHashMap<String, String>()
        for ((key, value) in encoded) edits[key as String] = value as String
        val block: suspend () -> Unit = { repository.process(edits, emptySet(), ProgressCallback { }) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * Kind 4's connection (MessageHandler's session): the session it is on, the badge and the media
 * channel whose state says whether the badge needs a recovery.
 */
interface ConnectionController {
    val activeSession: Any?
    val device: BrandedDevice
    val statusTracker: MediaUploadSession
}

/** The connected badge's brand. */
interface BrandedDevice {
    val brand: DeviceBrand
}

/** Kind 4's device session: released, reconnecting on its own, and its recovery (a suspend call). */
interface RecoverableSession {
    val autoReconnect: Boolean

    fun isReleased(): Boolean

    fun recover(continuation: Continuation<Any?>): Any?
}

/** Kind 6's forwarder: each state value collected goes to the sink as a session event. */
class SinkForwarder(private val sink: EventSink, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SessionEvent) sink.publish(value)
    }
}
