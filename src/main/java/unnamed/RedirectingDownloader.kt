/*
 * Downloads a URL into the repository's storage while holding the repository lock, following
 * redirects by hand. Each hop opens an HttpURLConnection with automatic redirects turned off. A
 * non-3xx answer must be 2xx; its body is then streamed through a progress-reporting wrapper into
 * storage under a fresh random key, and that key is returned. Any failure disconnects the last
 * opened connection and rethrows.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock

private class RedirectingDownloader(
    private val repository: AssetCacheLoader,
    private val url: String,
    private val fileName: String,
    private val tag: String,
    private val progressListener: Function2<Any?, Any?, Any?>,
) {

    private companion object { const val MAX_REDIRECTS = 5 }

    /**
     * The lock serializes this download with every other holder of repository.lock, so concurrent
     * callers wait here.
     */
    suspend fun download(): String = repository.lock.withLock {
        val context = coroutineContext.job
        var current = URL(url)
        // The counter starts at 6, which allows the first request plus five followed redirects, or
        // six connections in total.
        var remainingRedirects = MAX_REDIRECTS + 1
        // Last opened connection; disconnected when the download fails
        var lastConnection: HttpURLConnection? = null
        try {
            while (remainingRedirects-- > 0) {
                coroutineContext.ensureActive()
                // Each hop, redirect targets included, must be http or https, otherwise an
                // IllegalArgumentException is thrown.
                require(current.protocol in listOf("http", "https"))
                val connection = (current.openConnection() as HttpURLConnection).apply {
                    connectTimeout = 15_000
                    readTimeout = 15_000
                    instanceFollowRedirects = false
                }
                lastConnection = connection

                val code = connection.responseCode
                // Any code outside 300..399 ends the loop: a 2xx code is stored, and anything else
                // fails the check with the code in the message.
                if (code !in 300..399) {
                    check(connection.responseCode in 200..299) { "Download HTTP ${connection.responseCode}" }
                    val contentLength = connection.contentLengthLong
                    // A random UUID gives each download its own storage key.
                    val key = "download.${UUID.randomUUID()}"
                    val state = DownloadState()
                    connection.inputStream.use { input ->
                        val progressInput = ProgressInputStream(input, context, state, progressListener, contentLength)
                        repository.storage.importStreamInternal(
                            key = key,
                            resolvedName = fileName,
                            stream = progressInput,
                            metadata = MediaMetadata(tag, "download", listOf(fileName), tag, url),
                            isActive = context::isActive,
                            progressListener = null,
                        )
                    }

                    connection.disconnect()
                    return@withLock key
                }
                // On the sixth response the counter is already 0, so another redirect throws here
                // instead of opening a seventh connection.
                check(remainingRedirects >= 1) { "Too many redirects" }
                // Location is resolved against the current URL so relative targets work; a missing
                // header throws.
                val next = URL(current, requireNotNull(connection.getHeaderField("Location")))
                // An https hop may only redirect to https, while an http hop may go to either
                // scheme.
                if (current.protocol == "https") check(next.protocol == "https")
                connection.disconnect()
                current = next
            }
            throw IllegalStateException("Download redirect limit")
        } catch (e: Throwable) {
            // Earlier hops were already disconnected before moving on, so only the latest
            // connection can still be open here.
            lastConnection?.disconnect()
            throw e
        }
    }
}
