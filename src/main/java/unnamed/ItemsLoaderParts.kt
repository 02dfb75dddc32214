package unnamed

import kotlinx.coroutines.coroutineScope

/*
 * The names ItemsLoader (the first form of MediaSendTask's send loop) calls the upload session's
 * parts by: the connection state is the session's UploadState, a connection's progress its
 * ProgressInfo, the connector the session's badge file exporter.
 */

/** The item's upload in progress (ItemsLoader's connection). */
val UploadState.connection: ProgressInfo? get() = upload

/** The state with the upload in progress and the completed one replaced; the rest is kept. */
fun UploadState.copy(connection: ProgressInfo? = upload, completedConnection: ProgressInfo? = completedUpload): UploadState =
    UploadState.copy(this, progress, connection, completedConnection, 1 or 2 or 4 or 1024)

/** The progress with its status ([phase]) and share done ([fraction]) replaced. */
fun ProgressInfo.copy(phase: ItemStatus = status, fraction: Float = progress): ProgressInfo =
    ProgressInfo(index, id, phase, fraction, complete, minProgress)

/** The session's connector to the badge: its file exporter. */
val SessionController.connector: BadgeFileExporter get() = controller

/** Where the item goes: the media kind that makes its kind of badge file. */
val ItemWrapper.endpoint: MediaKind get() = MediaKind.values().first { it.badgeKind == primaryOption }

/** A sent item's status: the upload returns only once the item is on the badge (a failure throws). */
val DeviceSet.status: ItemStatus get() = ItemStatus.COMPLETE

/**
 * Sends one item of [kind] to the badge (ImageUploadTask), shown there once sent when [display] is
 * set: [statusCallback], [progressCallback] and [cleanupCallback] are the StateUpdateAction kinds
 * 0, 1 and 2 for that item, [onLoaded] loads its file.
 */
suspend fun BadgeFileExporter.connect(
    kind: MediaKind,
    display: Boolean,
    statusCallback: StateUpdateAction,
    progressCallback: StateUpdateAction,
    cleanupCallback: StateUpdateAction,
    onLoaded: PlayerLoadContinuation,
): DeviceSet = coroutineScope {
    ImageUploadTask(kind, this@connect, display, progressCallback, cleanupCallback, statusCallback, onLoaded).invoke(this)
}
