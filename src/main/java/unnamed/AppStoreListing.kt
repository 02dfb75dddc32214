package unnamed

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads this store's listing page and reads the version it shows. Blocking: callers run it
 * on an IO thread. Throws IOException on a network failure or a non-2xx answer.
 */
fun AppStore.fetchListing(): ListingVersion {
    val connection = URL(listingUrl).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("Accept", "text/html")
        val code = connection.responseCode
        if (code !in 200..299) {
            throw java.io.IOException("App listing request failed: HTTP $code")
        }
        val html = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return parseListing(html)
    } finally {
        connection.disconnect()
    }
}
