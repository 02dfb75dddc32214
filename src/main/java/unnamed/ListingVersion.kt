package unnamed

/** The version an app-store listing shows; versionCode is null when the listing has none. */
data class ListingVersion(val versionName: String, val versionCode: Long?)
