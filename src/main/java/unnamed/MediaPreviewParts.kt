package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names MediaPreviewCoroutine.kt's fragments call, joined to the classes that do the work
 * (NAMES.md, mediaA).
 */

/** The upload's percent last told to the badge (MediaUploader's lastProgress). */
typealias SharedCounter = Ref.IntRef

/** A GIF's playable preview, leased from the store (CachedPreviewLoader.getFrameBitmap). */
typealias CachedPreview = BitmapHolder

/** A preview conversion refused while heavy work may not run. */
typealias ConversionCancelledException = RetryableLoadException

/** A mutation's priority, the running mutation and its caller (Compose's MutatorMutex pieces). */
typealias CallRequest = MutationPriority
typealias ResultFlow = ActiveMutation
typealias CallerElement = Job

/** The caller's Job, the element a mutation is cancelled through. */
val ContextKeys.CALLER: CoroutineContext.Key<Job> get() = Job

/** The command lock of the link: one command and its reply at a time. */
val DeviceLinkSession.mutex get() = commandLock

/** How the app links to badges (the connection type the link was made for). */
val DeviceLinkSession.connectionType: ConnectionType get() = listener

/** The repository the link belongs to. */
val DeviceLinkSession.syncController: AppRepository get() = transport

/** The link's sync state (the badge's address, operation, name and model as read). */
val DeviceLinkSession.stateHolder: DeviceSyncState get() = DeviceSyncState(state)

class DeviceSyncState(@JvmField val stateFlow: MutableStateFlow<SyncInformation>)

/** Whether [device] is the binding the link is connected to now. */
fun AppRepository.isCurrentDevice(device: BindingSnapshot): Boolean = deviceLink.isCurrentDevice(device)

/** The models the app knows by badge address. */
val AppRepository.modelCatalog: ModelCatalog get() = ModelCatalog(this)

class ModelCatalog(private val repository: AppRepository) {
    /** The model stored for [address] when the badge was bound. */
    fun modelFor(address: String): String? = DevicePrefsMigration.findLegacyDeviceModel(repository.appContext, address)
}

/** Whether the badge answered with a failure. */
val ReadResult.isError: Boolean get() = failed

/**
 * The fill light command (0x3c, a reply wanted): [0x01] reads the level, [0x02, level] sets it;
 * the reply's first byte is the same direction and a read's second byte the level, 0..4.
 */
fun ProtocolUtils.encodeLevel(level: Int?): ByteArray {
    val payload = if (level == null) byteArrayOf(0x01) else byteArrayOf(0x02, level.coerceIn(0, 4).toByte())
    return ProtocolUtils.buildPacket(HomeRequests.COMMAND_FILL_LIGHT, true, payload)
}

/** The running-mutation install and the lock of a mutator mutex, as the upload-complete fragment names them. */
fun MutationGuard.register(mutation: ActiveMutation) = install(mutation)

val MutationGuard.mutex get() = lock

/** Whether a preview may be converted now (heavy work allowed). */
fun CachedPreviewLoader.canConvert(): Boolean = isAllowed()

/** A GIF converted to its MP4 preview (the first frame kept when [keepFirst]). */
suspend fun CachedPreviewLoader.convert(source: java.io.File, target: java.io.File, keepFirst: Boolean): java.io.File =
    convertGifFile(source, target, keepFirst)

/** The store's GIF previews, as the preview fragment names them. */
val AssetCacheLoader.previewCache: PreviewCache get() = PreviewCache(repository)

class PreviewCache(private val store: MediaStore2) {
    /** The preview of [source] already made, leased; null when there is none. */
    fun find(source: java.io.File): CachedPreview? = store.acquirePreview(source)

    /** A temporary directory for a conversion, deleted when closed. */
    fun openTempDir(name: String) = TempDirs.shared.create(name)

    /** Registers [converted] as the preview of [source] and leases it. */
    suspend fun store(source: java.io.File, converted: java.io.File): CachedPreview =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { store.registerPreview(source, converted) }
}

/** What a badge command is checked against before it goes out: whether it is still wanted. */
typealias CommandCallback = Action

/** The repository's link to the badge (AppRepository is SyncController's one implementation). */
val SyncController.coordinator: DeviceLinkSession get() = (this as AppRepository).deviceLink
