package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Writes [data] to [file], syncs the file descriptor and closes the stream.
 *
 * A [FileNotFoundException] raised while doing so is converted using the
 * file's parent path before it is rethrown.
 *
 * @param file The [File] to write to.
 * @param data The object to be written to the file.
 */
suspend fun writeFileJob(file: File, data: Any) {
    try {
        FileOutputStream(file).use { s ->
            PreferencesSerializer.writeTo(data, StreamWrapper(s))
            // Syncing before close means the bytes have reached storage by the time this returns.
            s.fd.sync()
        }
    } catch (e: Exception) {
        // Only FileNotFoundException is converted; every other exception, cancellation included,
        // is rethrown unchanged.
        throw if (e is FileNotFoundException) ComposeUtils.missingFileError(file.parent, e) else e
    }
}
