@file:JvmName("BadgeJpegFiles")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.soltatec.jpegturbo.TurboJpegLib
import java.nio.ByteBuffer

/**
 * One file of a scrolling-text badge upload (BadgeFileExporter.exportBadgeFiles, marquee path):
 * the [name] the badge stores it under, the square JPEG [size] it is made at (null: the source is
 * sent as it is) and its [kind], the type code of the badge's file command (BadgeFileRef.type).
 */
class MarqueeFile(
    @JvmField val name: String,
    @JvmField val size: Int?,
    @JvmField val kind: Int,
)

/** A text badge's own type code; its thumbnail takes the code + 1 (as exportBadgeFiles numbers them). */
private const val TEXT_TYPE = 8

/** A still picture's own type code (IMAGE and VIDEO sent as they are, exportBadgeFiles). */
private const val PICTURE_TYPE = 4

/**
 * The files a scrolling-text badge named [fileName] is sent as: the text video itself under
 * [fileName], unscaled; its 168 px icon "slt_<base>.jpg", named as BadgeFileExporter.createThumbnail
 * names a thumbnail; and the 466 px still "<base>.jpg" (the badge's full screen) that stands for
 * the video, the name a video's still has beside it in the gallery (LegacyMigrationCoroutine).
 */
fun marqueeFiles(fileName: String): List<MarqueeFile> {
    val base = fileName.substringBeforeLast('.')
    return listOf(
        MarqueeFile(fileName, null, TEXT_TYPE),
        MarqueeFile("slt_$base.jpg", 168, TEXT_TYPE + 1),
        MarqueeFile("$base.jpg", 466, PICTURE_TYPE),
    )
}

/** The largest JPEG the badge takes for one picture (FrameEncoder holds its frames under it too). */
private const val MAX_JPEG_BYTES = 34800

/** TurboJPEG's 4:2:0 chroma subsampling (TJSAMP_420), as the badge's frames are encoded. */
private const val SUBSAMPLING_420 = 2

/**
 * Re-encodes this [width] x [height] JPEG the way the badge decodes pictures: baseline 4:2:0
 * through TurboJPEG, with no metadata, at quality 90 and then 10 lower each time while the result
 * is over [MAX_JPEG_BYTES] (down to quality 10, whose result is kept).
 */
fun ByteArray.compressBitmap(width: Int, height: Int): ByteArray {
    val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
    val bitmap = requireNotNull(BitmapFactory.decodeByteArray(this, 0, size, options)) { "Unreadable JPEG" }
    try {
        check(bitmap.width == width && bitmap.height == height) {
            "JPEG is ${bitmap.width}x${bitmap.height}, expected ${width}x$height"
        }
        // The pixels as ARGB ints (an order every platform keeps), laid out as the RGBA bytes the
        // encoder reads.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val rgba = ByteBuffer.allocateDirect(width * height * 4)
        for (argb in pixels) {
            rgba.put((argb shr 16).toByte()).put((argb shr 8).toByte()).put(argb.toByte()).put((argb ushr 24).toByte())
        }
        // Room for the worst case: more than the raw pixels never comes out of a JPEG encoder.
        val out = ByteBuffer.allocateDirect(width * height * 4 + 4096)
        var quality = 90
        while (true) {
            rgba.rewind()
            out.clear()
            val length = TurboJpegLib.rgba2jpegNoRotateFromBuffer(rgba, width, height, SUBSAMPLING_420, out, quality, 0)
            check(length > 0) { "JPEG encoding failed ($length)" }
            if (length <= MAX_JPEG_BYTES || quality <= 10) {
                val bytes = ByteArray(length)
                out.position(0)
                out.get(bytes)
                return bytes
            }
            quality -= 10
        }
    } finally {
        bitmap.recycle()
    }
}
