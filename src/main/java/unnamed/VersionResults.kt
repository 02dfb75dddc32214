package unnamed

/** What the settings page's update check (SuspendOperation.lookUpVersion) found: a newer version's name. */
class VersionFound(@JvmField val version: String)

/** The update check found no newer version. */
object VersionMissing

/** The update check could not read the store's listing. */
object VersionFailed
