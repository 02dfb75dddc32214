package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/*
 * The pieces GifImageLoader loads a GIF's preview with.
 */

/** A preview that can't be made now (heavy work is held back while a session task runs); try again later. */
class RetryableLoadException : IllegalStateException("Preview conversion not allowed now")

/** Suspends until [flow]'s value passes [predicate]; returns that value. */
suspend fun <T> awaitUpdate(flow: StateFlow<T>, predicate: (T) -> Boolean): T = flow.first(predicate)

/**
 * A test, one of a set of small lambdas merged under this name: kind 5 passes once the media
 * channel state of the exporter (the second value) is no longer [guard], the state a failed
 * attempt saw.
 */
class v4(
    private val guard: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : (Any?) -> Boolean {
    init {
        require(kind == 5) { "v4 kind $kind is not written" }
    }

    override fun invoke(state: Any?): Boolean = state != guard
}

/** A clean-up, one of a set merged under this name: kind 0 closes and clears what [reference] holds. */
class ReferenceCleanup(
    private val reference: AtomicReference<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 0) { "ReferenceCleanup kind $kind is not written" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        (reference.getAndSet(null) as AutoCloseable?)?.close()
    }
}

/** A clean-up, one of a set merged under this name: kind 0 releases the two leased files. */
class ResultCleanup(
    private val first: Ref.ObjectRef<BitmapHolder?>,
    private val second: Ref.ObjectRef<BitmapHolder?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 0) { "ResultCleanup kind $kind is not written" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        first.element?.release()
        second.element?.release()
    }
}
