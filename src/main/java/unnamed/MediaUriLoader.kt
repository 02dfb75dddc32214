/*
 * Resolves a display URI for a media key inside a Compose produceState block and publishes it to
 * uriState. Cached config entries map to bundled asset paths, while uncached keys are exported to
 * a temporary file and, unless HEIC is preferred, converted, with the result also stored in
 * convertedState. The loader then suspends until cancelled so the temporary file stays usable, and
 * deletes it in finally.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

class MediaUriLoader(
    private val repository: AssetCacheLoader,
    private val key: String,
    private val preferHeic: Boolean,
    private val convertedState: MutableState<ConvertedImage?>
) {

    suspend fun load(uriState: ProduceStateScope<String?>) {
        val holder = FieldValue<TempMedia>()
        try {
            var uri: String? = null

            val cachedEntry = repository.config.items[key]
            if (cachedEntry != null) {
                val currentFormat = cachedEntry.format
                // Only jpg, jpeg, png and webp are used directly, and heic only when preferHeic is
                // set; the check is case-sensitive.
                val formatSuitable = (currentFormat in listOf("jpg", "jpeg", "png", "webp") ||
                        (preferHeic && currentFormat == "heic"))

                var entryToUse: ResourceItem? = if (formatSuitable) cachedEntry else null

                val thumbnailId = cachedEntry.thumbnailId
                val fallbackThumb: ResourceItem? = if (thumbnailId != null) repository.config.items[thumbnailId] else null

                // With HEIC allowed the thumbnail is only a fallback; otherwise it always wins
                if (if (preferHeic) entryToUse == null else fallbackThumb != null) {
                    entryToUse = fallbackThumb
                }

                if (entryToUse != null) {
                    uri = "file:///android_asset/media/" + entryToUse.file
                }
            } else {
                // The export result goes into holder so finally can delete it even when a later
                // step throws.
                withContext(Dispatchers.IO) {
                    holder.value = repository.exportToCache(key)
                }
                if (preferHeic) {
                    uri = holder.value?.uri
                } else {
                    val converted = withContext(Dispatchers.IO) {
                        // The previous converted image is passed along with the new export.
                        convertImage(holder.value, convertedState.value)
                    }
                    convertedState.value = converted
                    uri = converted?.uri
                }
            }

            // Any branch that produced no URI falls back to the fetched source's thumbnail, then
            // to the configured default media.
            if (uri == null) {
                val result = repository.fetchSource(key)
                val entry = ((result as? ResolvedResource)?.source as? ResourceItem)
                val fallbackEntry = entry?.thumbnailId?.let { repository.config.items[it] }
                    ?: repository.config.defaultMediaId?.let { repository.config.items[it] }
                uri = if (fallbackEntry != null) "file:///android_asset/media/" + fallbackEntry.file else null
            }

            uriState.value = uri
            // Keep the temporary media alive until the producer is cancelled
            awaitCancellation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Non-cancellation failures clear the converted image and show the default media, or
            // null when none is configured.
            convertedState.value = null
            val defaultId = repository.config.defaultMediaId
            val defaultEntry = if (defaultId != null) repository.config.items[defaultId] else null
            uriState.value = if (defaultEntry != null) "file:///android_asset/media/" + defaultEntry.file else null
        } finally {
            // NonCancellable lets the deletion finish even though this block is normally reached
            // through cancellation.
            withContext(NonCancellable + Dispatchers.IO) {
                holder.value?.delete()
            }
        }
    }
}
