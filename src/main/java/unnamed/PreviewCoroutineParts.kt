package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/*
 * What PreviewCoroutine's blocks call that no other file holds.
 */

/** Block 0's precondition: the badge's media channel is open (any status but CLOSED). */
val BadgeState.active: Boolean get() = status != BadgeStatus.CLOSED

/**
 * Block 0's work while its owner is resumed (run through repeatOnLifecycle(RESUMED)): it waits for
 * [job], the work tied to the open channel [host], so that work is awaited only while the screen
 * is resumed; leaving RESUMED cancels the wait and the next resume waits again.
 */
class ResumedBadgeTask(
    @JvmField val host: BadgeState,
    @JvmField val job: Job3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Any?>
        val body: suspend () -> Unit = { job.join() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * Block 1's work while its owner is resumed: it holds until the owner leaves RESUMED (the block
 * is cancelled), then resets [handler], so what it holds is dropped while the screen is not
 * resumed.
 */
class ResumeHandlerTask(
    @JvmField val handler: ResumeHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Any?>
        val body: suspend () -> Unit = {
            try {
                awaitCancellation()
            } finally {
                handler.reset()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * FFmpeg as block 3 awaits it (ffmpeg-kit's suspending execute): the command line runs on the IO
 * dispatcher (Ffmpeg), the caller suspends until it ends; a failed command throws.
 */
object FrameAwaiter {
    @JvmStatic
    fun execute(args: List<String>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { withContext(Dispatchers.IO) { Ffmpeg.execute(args) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** One entry of a byte cache (block 4): the key its bytes are stored under. */
class CacheSlot(@JvmField val key: String)

/** A byte cache (block 4) reached through its client. */
class CacheProvider(@JvmField val client: CacheClient)

/**
 * A byte cache kept as one file per key in [dir]. write runs on [executor] and reports either a
 * failure to [onError] or to [onDone] whether an entry was already stored under the key (true: the
 * stored one was left as it was) or the bytes were written (false). replace stores the bytes
 * whether or not an entry exists.
 */
class CacheClient(@JvmField val dir: File, private val executor: java.util.concurrent.Executor) {
    fun write(key: String, bytes: ByteArray, onError: ContinuationCallback, onDone: TransactionResultCallback) {
        executor.execute {
            try {
                val file = fileOf(key)
                val existed = file.exists()
                if (!existed) store(file, bytes)
                onDone.onResult(existed)
            } catch (e: Exception) {
                onError.onError(e)
            }
        }
    }

    fun replace(key: String, bytes: ByteArray) = store(fileOf(key), bytes)

    private fun fileOf(key: String): File = File(dir, key.replace(File.separatorChar, '_'))

    private fun store(file: File, bytes: ByteArray) {
        file.parentFile?.mkdirs()
        val temp = File(file.path + ".tmp")
        temp.writeBytes(bytes)
        if (!temp.renameTo(file)) {
            temp.delete()
            throw java.io.IOException("Cannot store ${file.name}")
        }
    }
}

/** The failure side of a cache write (kind 3): the waiting continuation resumes with the error. */
class ContinuationCallback(private val continuation: CancellableWaiter<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun onError(error: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }
}

/**
 * The result side of block 4's cache write: an entry already stored under the key is replaced by
 * [bytes] only when [overwrite] is set; the waiting continuation resumes with whether the cache
 * now holds [bytes].
 */
class TransactionResultCallback(
    private val continuation: CancellableWaiter<Any?>,
    private val entry: CacheSlot,
    private val provider: CacheProvider,
    private val overwrite: Boolean,
    private val bytes: ByteArray,
) {
    fun onResult(existed: Boolean) {
        if (!continuation.isActive) return
        try {
            if (existed && overwrite) provider.client.replace(entry.key, bytes)
            continuation.resume(!existed || overwrite)
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
