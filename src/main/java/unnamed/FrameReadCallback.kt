package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the frame encoder waiting for a pixel read with whether the read succeeded. A
 * continuation that is no longer waiting (the encoder was cancelled) is left alone.
 */
class FrameReadCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(read: Boolean) {
        if (cont.isActive) cont.resume(read)
    }

    override fun toString() = "FrameReadCallback(kind=$kind)"
}
