package unnamed

import java.io.FilterInputStream
import java.io.InputStream

/** The media store a loader imports into (RedirectingDownloader reads it as `storage`). */
val AssetCacheLoader.storage: MediaStore2
    get() = repository

/**
 * Imports [stream] as the content of [key] into the media store, with [resolvedName] as its preview
 * category; [isActive] is polled between reads and cancels the import once it turns false.
 * [progressListener], when given, is told the number of bytes read so far after each read.
 */
fun MediaStore2.importStreamInternal(
    key: String,
    resolvedName: String,
    stream: InputStream,
    metadata: MediaMetadata,
    isActive: () -> Boolean,
    progressListener: ((Long) -> Unit)?,
): ImportResult {
    val source = if (progressListener == null) stream else object : FilterInputStream(stream) {
        private var total = 0L

        override fun read(): Int = super.read().also { if (it >= 0) progressListener(++total) }

        override fun read(b: ByteArray, off: Int, len: Int): Int =
            super.read(b, off, len).also { if (it > 0) { total += it; progressListener(total) } }
    }
    return importContent(key, resolvedName, source, metadata, CancellationCheck { isActive() }, null)
}
