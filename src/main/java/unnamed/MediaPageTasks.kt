package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Records [id] as the result of the session task [taskId] (UploadState.resultId) while that task
 * is the running one: the media screen (MediaEventHandler) opens the item a finished import or
 * download produced.
 */
fun reportTaskResult(session: SessionController, taskId: Long, id: String) {
    session.state.update {
        if (it.running && it.operationId == taskId) {
            UploadState(it.running, it.stage, it.progress, id, it.error, it.operation, it.operationId, it.showAfterUpload, it.upload,
                it.completedUpload, it.unconfirmedUploadIndex)
        } else {
            it
        }
    }
}

/**
 * The media screen's "download" task (SwitchRequest): the bundled catalog asset [id] is installed
 * in the gallery (AssetCacheLoader.importBuiltin, unless its content is there already) and is the
 * task's result.
 */
class CatalogDownload(
    private val session: SessionController,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taskId = session.state.value.operationId
        val loader = session.requester
        withContext(Dispatchers.IO) {
            if (loader.repository.getContentInfo(id)?.isAvailable != true) {
                loader.importBuiltin(requireNotNull(loader.config.items[id]) { "Media unavailable" })
            }
        }
        reportTaskResult(session, taskId, id)
    }
}

/**
 * The media page's list of legacy media whose migration failed (LaunchedEffect block, run again
 * after each session task): the migration entries in status "failed", into [target].
 */
class FailedMigrationsLoad(
    private val loader: AssetCacheLoader,
    private val target: ObservableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.value = withContext(Dispatchers.IO) {
            loader.repository.listMigrations().filterIsInstance<MigrationEntry>().filter { it.status == "failed" }
        }
    }
}

/**
 * The Download button's click (SwitchComposable): while [enabled], it clears the focus ([action])
 * and starts the session's "download" task for the catalog asset [label] (CatalogDownload); the
 * finished task's result opens the asset. Nothing starts while a session task runs.
 */
@Suppress("UNUSED_PARAMETER")
class SwitchRequest(
    host: CoroutineScope,
    private val action: Action,
    measurer: ValueCallback,
    kind: MediaKind,
    private val session: SessionController,
    state: ImageLoadState,
    source: StateHolder3,
    private val label: String,
    private val enabled: Boolean,
    visible: Boolean,
) : Action {
    override fun invoke(): Any? {
        if (!enabled || session.isBusy()) return kotlin.Unit
        action.invoke()
        session.startWith("download", CatalogDownload(session, label))
        return kotlin.Unit
    }
}
