/*
 * Opens the media at the path and publishes the file to show, which is a cached frame file for
 * GIFs and the opened file otherwise. It then suspends until it is cancelled. Any failure other
 * than cancellation runs the callback held in onComplete. Every exit runs two cleanups in order:
 * the reference cleanup on the main dispatcher, then the release of both loaded holders on the IO
 * dispatcher.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/**
 * Coroutine that loads the file for [path] into [resultState], converting GIFs
 * through the store first, keeps it until cancelled and cleans up afterwards.
 */
class GifImageLoader(
    private val controller: SessionController,
    private val path: String,
    private val resultState: StateHolder3,
    private val onComplete: StateHolder3,
    private val cancelRef: AtomicReference<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ref holders let the finally cleanup see what was loaded before a failure or
        // cancellation, and either of them may still be null there.
        val loaded = Ref.ObjectRef<BitmapHolder?>()
        val extractedFrame = Ref.ObjectRef<BitmapHolder?>()
        try {
            try {
                val bg = controller.requester.openMedia(path)
                loaded.element = bg
                val result: File = bg.sourceFile
                // The comparison ignores case, so both gif and GIF take the frame path.
                if (FileCheck.extension(result).equals("gif", ignoreCase = true)) {
                    val owner = controller.controller
                    val stateSource = owner.stateMachine.state
                    // Retry until the store yields a frame, waiting for the next state on failure
                    while (extractedFrame.element == null) {
                        val guard = stateSource.value
                        try {
                            extractedFrame.element = controller.cache.getFrameBitmap(result)
                        } catch (e: RetryableLoadException) {
                            awaitUpdate(stateSource, v4(guard, owner, null, 5))
                        }
                    }
                }
                resultState.setValue(extractedFrame.element?.sourceFile ?: result)
                awaitCancellation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                (onComplete.getValue() as () -> Unit).invoke()
            }
        } finally {
            // NonCancellable lets the cleanup suspend and finish even while the coroutine is being
            // cancelled.
            withContext(NonCancellable + Dispatchers.Main.immediate, ReferenceCleanup(cancelRef, null, 0))
            withContext(NonCancellable + Dispatchers.IO, ResultCleanup(extractedFrame, loaded, null, 0))
        }
    }
}
