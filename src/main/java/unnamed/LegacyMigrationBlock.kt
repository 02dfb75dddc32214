package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The "migration" task SessionController.startWith runs for the media screen (TaskSuspendLambda kind
 * 2 as its own class): moves the legacy media folders into the gallery through the loader. The
 * screen starts it without a progress sink, so progress is not reported.
 */
class LegacyMigrationBlock(private val loader: AssetCacheLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LegacyMigrationCoroutine(loader) { _, _ -> }.invoke(scope)
    }
}
