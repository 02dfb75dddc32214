package unnamed

import java.io.File
import java.io.IOException

/**
 * The short video of a motion photo (CachedPreviewLoader.getVideoThumbnail): a JPEG or HEIC
 * picture with its MP4 clip stored after the picture's own bytes. The clip's start comes from the
 * picture's XMP (the length of the video item counted from the file's end, as
 * GCamera:MicroVideoOffset or the Container directory's video Item:Length give it); without one,
 * from the first MP4 "ftyp" box after the picture.
 */
class MotionPhotoExtractor private constructor() {

    /** Writes the clip of [photo] to [out]; an IOException when [photo] holds none. */
    fun extractVideo(photo: File, out: File) {
        val bytes = photo.readBytes()
        val start = videoStart(bytes) ?: throw IOException("No motion video in ${photo.name}")
        out.outputStream().use { it.write(bytes, start, bytes.size - start) }
    }

    private fun videoStart(bytes: ByteArray): Int? {
        // XMP is plain text near the start of the file; ISO-8859-1 keeps byte offsets.
        val head = String(bytes, 0, minOf(bytes.size, 256 * 1024), Charsets.ISO_8859_1)
        val fromEnd = MICRO_VIDEO_OFFSET.find(head)?.groupValues?.get(1)?.toLongOrNull()
            ?: VIDEO_ITEM_LENGTH.find(head)?.groupValues?.get(1)?.toLongOrNull()
        if (fromEnd != null && fromEnd in 8L..bytes.size.toLong()) {
            val start = bytes.size - fromEnd.toInt()
            if (isFtyp(bytes, start)) return start
        }
        // No usable XMP: the first "ftyp" box past the picture's start (a HEIC picture opens with
        // its own ftyp box at 0).
        var p = 12
        while (p + 4 <= bytes.size) {
            if (bytes[p] == 'f'.code.toByte() && isFtyp(bytes, p - 4)) return p - 4
            p++
        }
        return null
    }

    private fun isFtyp(bytes: ByteArray, start: Int): Boolean =
        start >= 0 && start + 8 <= bytes.size && String(bytes, start + 4, 4, Charsets.ISO_8859_1) == "ftyp"

    companion object {
        private val MICRO_VIDEO_OFFSET = Regex("MicroVideoOffset\\s*=\\s*\"(\\d+)\"")
        private val VIDEO_ITEM_LENGTH = Regex("Item:Mime\\s*=\\s*\"video/[^\"]*\"[^>]*?Item:Length\\s*=\\s*\"(\\d+)\"")

        @JvmField
        val instance = MotionPhotoExtractor()
    }
}
