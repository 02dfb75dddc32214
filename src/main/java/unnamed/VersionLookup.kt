package unnamed

import java.util.concurrent.CancellationException

/** What the settings page's update check found: a newer version's name. */
class VersionFound(@JvmField val version: String)

/** The update check found no newer version. */
object VersionMissing

/** The update check could not read the store's listing. */
object VersionFailed

/**
 * The app's update checks over its store's listing (AppStore.resolveVersion), as SuspendOperation.kt's
 * lookUpVersion and checkVersion do them (that file stays out: its other fragments are Compose
 * slider and text-measurer internals).
 */
object VersionLookup {
    /**
     * The settings page's check: callback hears whether a newer version is out, resultState gets
     * VersionFound, VersionMissing or VersionFailed, and busyState ends false on every path.
     */
    @JvmStatic
    suspend fun lookUpVersion(
        store: AppStore,
        version: String,
        versionCode: Long,
        callback: ValueCallback,
        resultState: StateHolder3,
        busyState: StateHolder3,
    ) {
        try {
            val found = store.resolveVersion(version, versionCode)
            callback.invoke(found != null)
            resultState.setValue(if (found != null) VersionFound(found) else VersionMissing)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            resultState.setValue(VersionFailed)
        } finally {
            busyState.setValue(false)
        }
    }

    /** The start's silent check: callback hears whether a newer version is out; after a failure it asks no more. */
    @JvmStatic
    suspend fun checkVersion(store: AppStore?, callback: ValueCallback, version: String, versionCode: Long, failed: StateHolder3) {
        if (failed.getValue() == true) return
        if (store == null) return
        try {
            val found = store.resolveVersion(version, versionCode)
            callback.invoke(found != null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.setValue(true)
        }
    }
}
