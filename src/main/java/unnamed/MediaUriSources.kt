package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * A copy of a stored gallery item in the app's cache, made so a picture can be shown by its URI
 * for as long as it is needed, whatever the store does meanwhile; [delete] removes it.
 */
class TempMedia(@JvmField val file: File) {
    val uri: String get() = Uri.fromFile(file).toString()

    fun delete(): Boolean = file.delete()
}

/** A stored picture re-encoded as JPEG in the cache (for formats a viewer may not show); [delete] removes it. */
class ConvertedImage(@JvmField val file: File) {
    val uri: String get() = Uri.fromFile(file).toString()

    fun delete(): Boolean = file.delete()
}

/**
 * Copies the stored content of [resourceId] into a new cache file, keeping its format as the
 * extension; a video or clip with a thumbnail (a text clip's still) is shown by it, as
 * MediaUriLoader shows a catalog video by its thumbnail.
 */
fun AssetCacheLoader.exportToCache(resourceId: String): TempMedia =
    openMedia(resourceId).use { lease ->
        val source = lease.stream
        val format = MediaStore2.detectFormat(source, null) ?: source.extension
        val still = repository.getMetadata(resourceId)?.thumbnailId
        if (format in MediaGallery.videoExtensions && still != null) return@use exportToCache(still)
        val out = File.createTempFile("media-", if (format.isNullOrEmpty()) null else ".$format", context.cacheDir)
        try {
            source.inputStream().use { input -> FileOutputStream(out).use { input.copyTo(it) } }
        } catch (e: Exception) {
            out.delete()
            throw e
        }
        TempMedia(out)
    }

/**
 * Re-encodes [media] as a JPEG (at most 2048 pixels on its longer side) in the cache and drops
 * [previous], the conversion it replaces; null when there is nothing to convert. A picture that
 * does not decode throws.
 */
fun convertImage(media: TempMedia?, previous: ConvertedImage?): ConvertedImage? {
    if (media == null) return null
    val bitmap = CompatUtils.decodeSampledBitmap(media.file, 2048)
        ?: throw IllegalStateException("Image decode failed: ${media.file.name}")
    val out = File(media.file.parentFile, media.file.nameWithoutExtension + "-converted.jpg")
    try {
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    } finally {
        bitmap.recycle()
    }
    if (previous != null && previous.file != out) previous.delete()
    return ConvertedImage(out)
}

/**
 * What the gallery has for [resourceId]: its stored content when that is there, else the bundled
 * catalog item of that id (a ResolvedResource whose source is the FileLookupResult or the
 * ResourceItem), else an UnavailableResource with the reason.
 */
fun AssetCacheLoader.fetchSource(resourceId: String): ResourceAvailability {
    val info = repository.getContentInfo(resourceId)
    val item = config.items[resourceId]
    return when {
        info != null && info.isAvailable -> ResolvedResource(resourceId, resourceId, info, false, null)
        item != null -> ResolvedResource(resourceId, resourceId, item, false, null)
        else -> UnavailableResource(resourceId, info?.status ?: ContentFileStatus.MISSING)
    }
}
