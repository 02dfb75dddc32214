/*
 * Describes the two stores the app is listed in and checks whether a listing offers a newer
 * version than the installed one. resolveVersion lets one caller at a time through the store's
 * mutex. It reuses the parsed listing for five seconds, and otherwise fetches it on the IO
 * dispatcher. It then compares version codes, or version names when the codes give no answer.
 * parseListing takes an embedded JSON payload out of a script tag in the listing page. TECNO's
 * payload is a flat array whose entries point to each other by index; LEWEAR's is a nested object
 * tree. Both paths throw when the version is missing or not unique.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashSet

enum class AppStore(
    val packageName: String,
    private val storeListingUrl: String
) {

    LEWEAR(
        "com.oblarel.lewearcase",
        "https://sj.qq.com/appdetail/com.oblarel.lewearcase"
    ),
    TECNO(
        "com.oblarel.tecno.magbadge",
        "https://palmplaystore.com/detail/com.oblarel.tecno.magbadge?s=whfqrbdwwdfk"
    );

    /** The store page the update check reads: the badge.store.url setting when set (StoreAddress), else the store's own page. */
    val listingUrl: String
        get() = StoreAddress.listingUrl(storeListingUrl)

    /**
     * Enum constants are singletons, so this lock and the cache below are shared by every caller
     * for that store.
     */
    val mutex = Mutex()
    /**
     * Holds the elapsedRealtime value at fetch time paired with the parsed listing. It is written
     * only while the lock is held.
     */
    var cache: Pair<Long, ListingVersion>? = null

    suspend fun resolveVersion(packageVersion: String, remoteVersionCode: Long): String? = mutex.withLock {
        // A fetched listing is reused for five seconds.
        val cached = cache
        // elapsedRealtime is monotonic, so changes to the wall clock cannot stretch or cut short
        // the five-second reuse.
        val listing = if (cached != null && SystemClock.elapsedRealtime() - cached.first < 5000L) {
            cached.second
        } else {
            null
        } ?: runInterruptible(Dispatchers.IO) {
            fetchListing()
        }.also { cache = Pair(SystemClock.elapsedRealtime(), it) }
        var version: String? = listing.versionName
        val listingVersionCode = listing.versionCode
        // A listing without a code compares as 0 and goes on to the name check. For example,
        // listing code 120 against remote 118 gives a positive result, so the listing name is
        // returned; 118 against 120 gives null.
        val codeComparison = listingVersionCode?.compareTo(remoteVersionCode) ?: 0
        if (codeComparison != 0) {
            if (codeComparison <= 0) {
                version = null
            }
        } else {
            // Only the part before '_' is compared here. For example, 2.3.1_7 and 2.3.1_5 both
            // reduce to 2.3.1.
            val nameComparison = Versions.compare(
                listing.versionName.substringBefore('_'),
                packageVersion.substringBefore('_')
            )
            // For LEWEAR, equal base names fall through to the else branch and give null. For
            // TECNO the revision suffix decides: listing 2.3.1_7 against package 2.3.1_5 gives 7 >
            // 5, so the listing name is returned.
            if (nameComparison == 0 && this != LEWEAR) {
                // Same base version: compare the numeric suffix after '_'.
                val listingRevision = listing.versionName.substringAfter('_', "0").toLong()
                val packageRevision = packageVersion.substringAfter('_', "0").toLong()
                if (listingRevision <= packageRevision) {
                    version = null
                }
            } else if (nameComparison <= 0) {
                version = null
            }
        }
        version
    }

    @Throws(JSONException::class)
    fun parseListing(html: String): ListingVersion {
        val payloadId = if (this == TECNO) "__NUXT_DATA__" else "__NEXT_DATA__"
        // The non-greedy group with DOT_MATCHES_ALL captures the first matching script body across
        // newlines. The id may be in single or double quotes.
        val payload = Regex(
            "<script\\b[^>]*\\sid=[\"']$payloadId[\"'][^>]*>(.*?)</script>",
            RegexOption.DOT_MATCHES_ALL
        ).find(html)?.groupValues?.get(1)?.trim()
        if (payload == null) {
            error("App listing data missing")
        }

        val packageName = packageName
        return if (this == TECNO) {
            val root = JSONArray(payload)
            val detailKey = "app-detail-$packageName"
            // Using a set means identical entries repeated in the payload collapse into one before
            // the uniqueness check.
            val versions = buildSet {
                for (index in 0 until root.length()) {
                    val item = root.optJSONObject(index)
                    if (item == null || !item.has(detailKey)) {
                        continue
                    }
                    // Values in the array are indices into root. The detail object and each of its
                    // fields are found by the index stored under the key.
                    val detail = root.optJSONObject(item.getInt(detailKey)) ?: continue
                    val packageMatches = root.getString(detail.getInt("packageName")) == packageName
                    // A mismatched package aborts the whole parse with IllegalArgumentException
                    // instead of skipping the entry.
                    require(packageMatches)
                    val versionName = root.getString(detail.getInt("versionName"))
                    require(Versions.palmPattern.matches(versionName))
                    val versionCode = if (detail.has("versionCode")) {
                        // An absent version code stays null, but one that is present and not a
                        // positive long throws.
                        root.getString(detail.getInt("versionCode")).toLongOrNull()?.takeIf { it > 0L }
                            ?: error("Invalid Palm Store version code")
                    } else {
                        null
                    }
                    add(ListingVersion(versionName, versionCode))
                }
            }
            // Zero entries, or several distinct name and code pairs, both end in the error.
            val resolved = versions.singleOrNull()
            if (resolved == null) {
                error("Palm Store version missing or ambiguous")
            }
            resolved
        } else {
            val components = JSONObject(payload)
                .getJSONObject("props")
                .getJSONObject("pageProps")
                .getJSONObject("dynamicCardResponse")
                .getJSONObject("data")
                .getJSONArray("components")
            // Names are stored after the '_' suffix is cut off, so entries that differ only in
            // their suffix count as one.
            val versions = LinkedHashSet<String>()
            for (index in 0 until components.length()) {
                val component = components.optJSONObject(index) ?: continue
                val data = component.optJSONObject("data") ?: continue
                val array = data.optJSONArray("itemData") ?: continue
                for (itemIndex in 0 until array.length()) {
                    val item = array.optJSONObject(itemIndex) ?: continue
                    if (item.optString("pkg_name") == packageName) {
                        versions.add(item.getString("version_name").substringBefore('_'))
                    }
                }
            }
            val version = versions.singleOrNull()?.takeIf { Versions.pattern.matches(it) }
            if (version == null) {
                error("App listing version missing or ambiguous")
            }
            // LEWEAR listings carry no code, so resolveVersion always compares names for them.
            ListingVersion(version, null)
        }
    }
}
