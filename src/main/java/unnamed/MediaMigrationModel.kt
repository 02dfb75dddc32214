package unnamed

import com.oblarel.badge.ui.media.MediaActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The media screen's gallery migration (MediaActivity starts it as the session task "migration",
 * SuspendLambdaTask kind 28): the files of the app's old media folders are moved into the gallery
 * store (LegacyMigrationCoroutine), and every item done is an event.
 */
class MediaMigrationModel(private val loader: AssetCacheLoader) {
    fun events(): MigrationEvents = MigrationEvents(loader)
}

/** Progress of the migration: [done] of [total] items handled. */
class MigrationProgress(@JvmField val done: Int, @JvmField val total: Int)

/** Runs the migration once it is collected, on the IO dispatcher; its events are MigrationProgress values, then it ends. */
class MigrationEvents(private val loader: AssetCacheLoader) {
    private val flow = channelFlow<Any?> {
        LegacyMigrationCoroutine(loader) { done, total -> trySend(MigrationProgress(done, total)) }.invoke(this)
    }.buffer(Channel.UNLIMITED).flowOn(Dispatchers.IO)

    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        callSuspendingApp(continuation) { flow.collect(collector) }
}

/** Kind 2: follows the migration events inside the task's [scope]; the latest one is [last], [count] says how many came. */
class EventForwarder(private val scope: CoroutineScope, @JvmField val kind: Byte) : FlowCollector<Any?> {
    @Volatile @JvmField var last: Any? = null
    @Volatile @JvmField var count = 0

    override suspend fun emit(value: Any?) {
        scope.ensureActive()
        last = value
        count++
    }
}

fun MediaActivity.mediaModel(): MediaMigrationModel = MediaMigrationModel(badgeApp.cameraPreferences)

@Suppress("UNCHECKED_CAST")
private fun callSuspendingApp(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
