/*
 * Fetches metadata for the id in token on the IO dispatcher, picks which resource id to display
 * and, if data has no entry for that id yet, builds a MediaItem from the record's edit JSON.
 * Results go into the StateHolder3 fields: the record into imageId, the chosen id into uriString,
 * Ready or Failed into assetLoadState, and any exception message into errorMessage. Nothing runs
 * when registry is non-null or token is null.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONObject
import kotlinx.coroutines.withContext

// Loads a resource's metadata and builds its marquee settings unless they are already present.
class ResourceLoadLambda(
    val registry: MediaItem?,
    val token: String?,
    val data: ImageLoadState,
    val holder: AssetCacheLoader,
    val picker: Map<String, SavedMedia>,
    val cacheMeta: MediaKind,
    val bundle: BadgeAction?,
    val imageId: StateHolder3,
    val uriString: StateHolder3,
    val assetLoadState: StateHolder3,
    val errorMessage: StateHolder3,
) : suspend (hp0) -> Unit {
    override suspend fun invoke(scope: hp0) {
        if (registry != null) return
        val id = token ?: return
        try {
            val record = withContext(Dispatchers2.io) { holder.repository.getMetadata(id) }
            imageId.value = record
            val gate = JSONObject(record?.editJson ?: "{}")
            // sourceResourceId is used only when it is non-empty and its content info is
            // available; otherwise the requested id is kept.
            uriString.value = withContext(Dispatchers2.io) { gate.optString("sourceResourceId").takeIf { it.isNotEmpty() && holder.repository.getContentInfo(it)?.isAvailable() == true } ?: id }
            if (data.entries[id] == null) {
                var asset = runCatching { JsonTransformCodec.parse(record?.editJson ?: "{}") }.getOrDefault(BadgeStyle())
                // A processed record shown under its own id without renderedEdits starts again
                // from a default BadgeStyle.
                if (record?.source == "processed" && uriString.value == id && !gate.has("renderedEdits")) {
                    asset = BadgeStyle()
                }
                val cached = holder.config.items[id]
                val ext = if (cached != null) cached.format else picker[id]?.format
                if (ext == "txt") {
                    val fallback = withContext(Dispatchers2.io) { holder.openMedia(id).use { it.stream.readText() } }
                    // marqueeText from the JSON wins; the file's text is only the fallback.
                    asset = asset.copy(text = gate.optString("marqueeText", fallback))
                }
                data.putItem(
                    id,
                    MediaItem(
                        asset,
                        gate.optBoolean("scrolling"),
                        gate.optInt("scrollingStyle", 1),
                        gate.optInt("scrollingDurationMs", 4000) / 1000f,
                        gate.optInt("backgroundColor", -16777216),
                    ),
                )
            }
            if (cacheMeta == MediaKind.VIDEO && record != null) {
                val ms = record.durationMillis
                if (ms > 0L) {
                    val totalDuration = ms / 1000f
                    // Seconds as a float, e.g. 90500 ms becomes 90.5.
                    if (data.isVisible() && data.entries.containsKey(id)) data.pendingEntries[id] = totalDuration
                }
            }
            assetLoadState.value = PollRequest.Ready
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a
            // failure.
            throw e
        } catch (e: Exception) {
            bundle?.cancel()
            assetLoadState.value = PollRequest.Failed
            errorMessage.value = e.message
        }
    }
}
