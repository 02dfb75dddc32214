package unnamed

/**
 * Downloads this store's listing page and reads the version it shows (ActionDispatcher kind 4).
 * Blocking: callers run it on an IO thread.
 */
fun AppStore.fetchListing(): ListingVersion = ActionDispatcher(this, 4.toByte()).invoke() as ListingVersion
