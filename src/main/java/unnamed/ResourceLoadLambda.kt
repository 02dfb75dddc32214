package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONObject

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
        // An item that is already present is left untouched.
        if (registry != null) return
        val id = token ?: return
        try {
            val record = withContextOf<MediaMetadata?>(Dispatchers2.io, ConnectivityMonitor(holder, id, null, 1))
            imageId.value = record
            val gate = JSONObject(record?.metadataJson ?: "{}")
            uriString.value = withContextOf<String?>(Dispatchers2.io, StoryInsightConsent(gate.optString("sourceResourceId"), id, holder, null))
            if (data.items[id] == null) {
                // Metadata that fails to parse falls back to the default style.
                var asset = runCatching { JsonTransformCodec.parse(record?.metadataJson ?: "{}") }.getOrDefault(BadgeStyle())
                // A processed record that points to itself and has no rendered edits starts from
                // the default style.
                if (record?.status == "processed" && uriString.value == id && !gate.has("renderedEdits")) {
                    asset = BadgeStyle()
                }
                val cached = holder.state.cache[id]
                // A cached entry decides the extension even when the picker has one too.
                val ext = if (cached != null) cached.extension else picker[id]?.extension
                if (ext == "txt") {
                    val fallback = withContextOf<String?>(Dispatchers2.io, DefaultFontManager(holder, id, null, 1))
                    // Stored marquee text wins over the fetched fallback.
                    asset = asset.copy(text = gate.optString("marqueeText", fallback))
                }
                // Duration is milliseconds as seconds, so the default 4000 gives 4.0.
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
                val ms = record.durationMs
                if (ms > 0L) {
                    // For example, 2500 ms becomes 2.5 seconds.
                    val totalDuration = ms / 1000f
                    if (data.isVisible() && data.items.containsKey(id)) data.pendingEntries[id] = totalDuration
                }
            }
            assetLoadState.value = PollRequest.Ready
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            bundle?.cancel(null)
            assetLoadState.value = PollRequest.Failed
            errorMessage.value = e.message
        }
    }
}
