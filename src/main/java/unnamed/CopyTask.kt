package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Blocking copy of [source] into [dst] (its content replaced), run as interruptible work by
 * SuspendLambdaTask's last kind as `CopyTask(dst, source, 0)`.
 */
class CopyTask(
    private val dst: File,
    private val source: File,
    @Suppress("unused") val kind: Byte,
) : () -> Long {
    override fun invoke(): Long =
        FileInputStream(source).use { input -> FileOutputStream(dst).use { output -> input.copyTo(output) } }
}
