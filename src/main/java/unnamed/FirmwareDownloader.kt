/*
 * Fetches firmware data over HTTPS and caches one per-device fetch result. requestFirmware opens a
 * fresh connection for each attempt and follows redirects by hand, checking every target with
 * parseSecureUrl. On a 2xx response it hands the open connection to the caller's handler and then
 * disconnects. loadCachedFirmware serializes callers through the shared mutex, so they all read
 * and replace a single cached entry, and it fetches on the IO dispatcher only when that entry
 * can't be reused.
 */
package unnamed

import android.os.SystemClock
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object FirmwareDownloader {

    val mutex = Mutex()
    var cachedFirmware: FirmwareCache? = null

    @JvmStatic @Throws(java.io.IOException::class)
    fun <T> requestFirmware(
        endpoint: String,
        productLine: Boolean,
        handler: ValueCallback
    ): T? {
        // The !! throws when the endpoint fails validation, because parseSecureUrl returns null
        // rather than throwing for a URL that is not https.
        var requestUrl = parseSecureUrl(endpoint)!!
        for (attempt in 0 until 5) {
            val connection = requestUrl.openConnection() as HttpsURLConnection
            try {
                // Automatic redirects are off so that each Location target passes parseSecureUrl
                // before it is fetched.
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                if (productLine) {
                    connection.setRequestProperty("x-product-line-code", "DISPLAY")
                    connection.setRequestProperty("Accept", "application/json")
                }
                val responseCode = connection.responseCode

                if (responseCode in listOf(
                        HttpURLConnection.HTTP_MOVED_PERM,
                        HttpURLConnection.HTTP_MOVED_TEMP,
                        HttpURLConnection.HTTP_SEE_OTHER,
                        307, 308
                    )
                ) {
                    // Product-line requests never follow a redirect. Otherwise attempts 0 to 3 may
                    // redirect, and a redirect on attempt 4 fails.
                    if (productLine || attempt >= 4) {
                        throw IllegalStateException("Firmware request redirected")
                    }
                    val location = connection.getHeaderField("Location")
                        ?: throw IllegalStateException("Required value was null.")
                    requestUrl = parseSecureUrl(URL(requestUrl, location).toString())!!
                    continue
                }
                if (responseCode !in 200..299) {
                    throw IllegalStateException("Firmware HTTP $responseCode")
                }
                // The handler reads from the connection while it is still open. The finally block
                // disconnects afterwards on every path, including continue and throw.
                @Suppress("UNCHECKED_CAST") return handler.invoke(connection) as T?
            } finally {
                connection.disconnect()
            }
        }
        ErrorReporter.report("Firmware redirect limit")
        return null
    }

    @JvmStatic @Throws(MalformedURLException::class)
    fun parseSecureUrl(value: String): URL? {
        val url = URL(value)
        // Accepts only the https scheme, compared without regard to case, with a non-blank host
        // and no user-info part.
        if (StringExtensions.equalsIgnoreCase(url.protocol, "https") && !StringUtils.isNullOrBlank(url.host) && url.userInfo == null) {
            return url
        }
        ErrorReporter.reportInvalid("Invalid firmware URL")
        return null
    }

    suspend fun loadCachedFirmware(
        device: DeviceInfo,
        forceRefresh: Boolean
    ): FirmwareResult? {
        mutex.lock()
        try {
            // A result for the same device is reused for 30 seconds unless a refresh is forced
            var cache: FirmwareCache? = cachedFirmware
            // Example: a cache entry stamped at 10000 ms for an equal device is reused until
            // elapsedRealtime reaches 40000.
            if (cache == null || forceRefresh || !ObjectUtils.areEqual(cache.device, device) || SystemClock.elapsedRealtime() - cache.timestamp >= 30000) {
                cache = null
            }
            if (cache != null) {
                return cache.result
            }
            val fetched = withContext(Dispatchers.IO) {
                ActionDispatcher(device, 18.toByte()).invoke() as FirmwareResult?
            }
            // The entry is stored even when fetched is null, so a null result is also reused
            // within the window.
            cachedFirmware = FirmwareCache(device, SystemClock.elapsedRealtime(), fetched)
            return fetched
        } finally {
            // Unlocking in finally keeps the mutex from staying held when the fetch throws or the
            // coroutine is cancelled.
            mutex.unlock(null)
        }
    }
}
