/*
 * Builds fixed 16-byte command packets, renders text and marquee images onto 466×466 bitmaps,
 * reads a firmware label block from a file and turns it into JSON, and works out window bounds on
 * screen. The packet builders feed into one another: timestamp and value packets pick a payload
 * and flags, then pass through the defaults builder to the core builder, which adds the checksum.
 * The label reader first checks the bounds in the header, then extracts XML tags, then hands the
 * result to the JSON encoder. Window bounds depend on kind: kind 4 and kind 5 have their own
 * paths, and every other kind falls back to kind 5. The companion holds a lazily created shared
 * instance and image loader, each created under a lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.DisplayCutout
import com.actions.labelparsing.BinJson
import com.king.logx.LogX
import unnamed.UiHelpers.extractTagContent
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import kotlin.math.abs
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Shared helpers for command packets, firmware labels, marquee rendering and window bounds.
 * [kind] selects how the instance computes the current window bounds.
 */
class ComposeNodeKeys(@JvmField val kind: Byte) : RectProvider, DensityProvider, LayoutInfo, DrawParams, SizeSource {
    /**
     * Returns the fixed DEFAULT_SCALE of 1 by 1 for every instance and every device, unlike
     * getScaleFactor, which reads the real display density.
     */
    override fun getDensity(): ScaleInfo
        = DEFAULT_SCALE
    /**
     * Always left-to-right, whatever the locale or kind.
     */
    override fun getLayoutDirection(): PopupAlignment
        = DEFAULT_LAYOUT_DIRECTION
    /**
     * Returns the same constant for every instance; kind has no effect on it.
     */
    override fun getSize(): Long
        = 9205357640488583168L
    
    companion object {
        /**
         * Set only by getInstance, to a kind-0 instance. It is public and mutable, so any caller
         * can replace or clear it.
         */
        @JvmField var instance: ComposeNodeKeys? = null
        @JvmField var imageLoader: ImageLoader? = null
        
        @JvmStatic
        fun getInstance(): ComposeNodeKeys {
            // Reads the field once into a local, so the fast path returns a value that cannot
            // change between the check and the return.
            val current = instance
            if (current == null) {
                synchronized(ComposeNodeKeys::class.java) {
                    // Checks again while holding the lock, so threads that race past the first
                    // null check still create only one instance.
                    var created = instance
                    if (created == null) {
                        created = ComposeNodeKeys(0)
                        instance = created
                    }
                    return created
                }
            }
            return current
        }
        
        /**
         * Returns the shared image loader, creating it on first use.
         */
        @JvmStatic
        fun getImageLoader(context: Context): ImageLoader {
            // Uses the VARIANT_9 object as the lock and checks again inside it, so only one loader
            // is built and stored when callers race.
            return imageLoader ?: synchronized(VARIANT_9) {
                imageLoader ?: run {
                    context.applicationContext
                    ImageLoader.Builder(context).build().also {
                        imageLoader = it
                    }
                }
            }
        }
        
        /**
         * These nine anchors cover each pairing of -1, 0 and 1 biases. By their names, -1 means
         * top or left and 1 means bottom or right.
         */
        @JvmField val ANCHOR_TOP_LEFT = BiasAlignment(-1f, -1f)
        @JvmField val ANCHOR_TOP_CENTER = BiasAlignment(0f, -1f)
        @JvmField val ANCHOR_TOP_RIGHT = BiasAlignment(1f, -1f)
        @JvmField val ANCHOR_CENTER_LEFT = BiasAlignment(-1f, 0f)
        @JvmField val ANCHOR_CENTER = BiasAlignment(0f, 0f)
        @JvmField val ANCHOR_CENTER_RIGHT = BiasAlignment(1f, 0f)
        @JvmField val ANCHOR_BOTTOM_LEFT = BiasAlignment(-1f, 1f)
        @JvmField val ANCHOR_BOTTOM_CENTER = BiasAlignment(0f, 1f)
        @JvmField val ANCHOR_BOTTOM_RIGHT = BiasAlignment(1f, 1f)
        
        @JvmField val BIAS_START = AlignmentKeys(-1f)
        @JvmField val BIAS_CENTER = AlignmentKeys(0f)
        @JvmField val OFFSET_START = HorizontalBias(-1f)
        @JvmField val OFFSET_CENTER = HorizontalBias(0f)
        @JvmField val OFFSET_END = HorizontalBias(1f)
        
        /**
         * The kind byte picks the provideRect branch: 4 and 5 have their own code, and every other
         * value here takes the reflective getBounds path. VARIANT_5 also serves as that path's
         * fallback.
         */
        @JvmField val VARIANT_2 = ComposeNodeKeys(2)
        @JvmField val VARIANT_3 = ComposeNodeKeys(3)
        @JvmField val VARIANT_4 = ComposeNodeKeys(4)
        @JvmField val VARIANT_5 = ComposeNodeKeys(5)
        @JvmField val VARIANT_6 = ComposeNodeKeys(6)
        @JvmField val ENCODING_26 = ErrorReporter(26)
        @JvmField val VARIANT_9 = ComposeNodeKeys(9)
        @JvmField val VARIANT_10 = ComposeNodeKeys(10)
        
        @JvmField val SIZE_26 = SizeSpec(26)
        @JvmField val LAYOUT_25 = LayoutSpec(25)
        @JvmField val LAYOUT_26 = LayoutSpec(26)
        @JvmField val LAYOUT_27 = LayoutSpec(27)
        @JvmField val LAYOUT_28 = LayoutSpec(28)
        @JvmField val POSITION_6 = PointerFilter(6)
        @JvmField val MODE_0 = ModeSpec(0)
        @JvmField val MODE_1 = ModeSpec(1)
        @JvmField val MODE_2 = ModeSpec(2)
        
        @JvmField val VARIANT_12 = ComposeNodeKeys(12)
        @JvmField val VARIANT_13 = ComposeNodeKeys(13)
        @JvmField val VARIANT_14 = ComposeNodeKeys(14)
        @JvmField val VARIANT_15 = ComposeNodeKeys(15)
        @JvmField val VARIANT_16 = ComposeNodeKeys(16)
        @JvmField val VARIANT_17 = ComposeNodeKeys(17)
        @JvmField val VARIANT_18 = ComposeNodeKeys(18)
        
        /**
         * These two constants are what getLayoutDirection and getDensity return.
         */
        @JvmField val DEFAULT_LAYOUT_DIRECTION = PopupAlignment.Ltr
        @JvmField val DEFAULT_SCALE = Scale(1f, 1f)
        
        @JvmField val VARIANT_19 = ComposeNodeKeys(19)
        @JvmField val VARIANT_20 = ComposeNodeKeys(20)
        
        /**
         * NaN compares unequal to every value, itself included, so code testing for these unset
         * bounds has to use isNaN rather than ==.
         */
        @JvmField val UNSET_BOUNDS = RectF2(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        
        @JvmField val VARIANT_22 = ComposeNodeKeys(22)
        @JvmField val VARIANT_23 = ComposeNodeKeys(23)
        @JvmField val VARIANT_24 = ComposeNodeKeys(24)
        @JvmField val VARIANT_26 = ComposeNodeKeys(26)
        @JvmField val VARIANT_27 = ComposeNodeKeys(27)
        @JvmField val VARIANT_28 = ComposeNodeKeys(28)
        @JvmField val VARIANT_29 = ComposeNodeKeys(29)
        
        @JvmStatic
        fun buildTimestampPacket(family: Brand, subCommand: Int, epochSeconds: Long): ByteArray {
            // Clamp to the platform's range, then write it little-endian in the platform's byte width
            val maxValue = if (family == Brand.LEWEAR) 65535L else 4294967295L
            // Negative input becomes 0, and larger values saturate at the maximum. For example,
            // 70000 for LEWEAR becomes 65535, which is FF FF in the low two bytes.
            val clampedTs = epochSeconds.coerceIn(0L, maxValue)
            
            val nBytes = family.byteWidth.toInt()
            // index shl 3 equals index×8, so byte i holds bits 8i to 8i+7. For 0x12345678 at width
            // 4 this gives 78 56 34 12. A byteWidth above 12 makes buildPacket's require throw.
            val timestampBytes = ByteArray(nBytes) { index ->
                (clampedTs ushr (index shl 3)).toByte()
            }
            
            // Command 9 marks a timestamp packet. subCommand passes through unchanged.
            return buildPacket(timestampBytes, 9, subCommand)
        }
        
        /**
         * Build a 16-byte command packet.
         * Packet format:
         * [0]=2, [1]=command, [2]=subCommand, [3..14]=payload (zero padded),
         * [15]=checksum (low byte of the sum of bytes 0..14)
         */
        @JvmStatic
        fun buildPacket(payload: ByteArray, command: Int, subCommand: Int): ByteArray {
            // Each require throws IllegalArgumentException when it fails, so an oversized payload
            // or an out-of-range command never gets truncated silently.
            require(command in 0..255)
            require(subCommand in 0..255)
            require(payload.size <= 12)
            
            val packet = ByteArray(16)
            packet[0] = 2
            packet[1] = command.toByte()
            // Payloads shorter than 12 bytes leave the remaining bytes of 3..14 as zero, and those
            // zeros count toward the checksum.
            packet[2] = subCommand.toByte()
            
            // Copy up to 12 bytes into fixed area
            payload.copyInto(packet, 3)
            
            // Checksum of bytes [0..14]
            val sum = packet.take(15).sumOf { it.toInt() and 0xFF }
            // Masking with 0xFF adds each byte as 0..255, so 0xE8 adds 232 rather than -24. toByte
            // keeps only the low 8 bits. Example: bytes 02 09 01 E8 03 sum to 247, so byte 15 is
            // F7.
            packet[15] = sum.toByte()
            return packet
        }
        
        /**
         * Builds a packet where bit 2 of [flags] forces a zero sub-command
         * and bit 4 forces an empty payload.
         */
        @JvmStatic
        fun buildPacketWithDefaults(
            command: Int,
            subCommand: Int,
            flags: Int,
            payload: ByteArray
        ): ByteArray {
            // The masks are the values 2 and 4. For example, flags 6 sends sub-command 0 with all
            // 12 payload bytes left zero.
            val finalSubCommand = if ((flags and 2) != 0) 0 else subCommand
            
            val finalPayload = if ((flags and 4) != 0) {
                ByteArray(0)
            } else {
                payload
            }
            
            return buildPacket(finalPayload, command, finalSubCommand)
        }
        
        @JvmStatic
        fun encodeValuePacket(platform: Brand, isBle: Boolean, value: Long): ByteArray {
            // The value must fit in 32 unsigned bits; otherwise require throws, even for platforms
            // that send no payload.
            require(value in 0L .. 0xFFFFFFFFL)
            
            // Only TECNO carries the value, as 4 little-endian bytes
            val payload = if (platform == Brand.TECNO) {
                // For example, 0x01020304 on TECNO gives payload 04 03 02 01. Over BLE, the packet
                // becomes 02 04 00 04 03 02 01, then zeros, then checksum 0x10.
                ByteArray(4) { i ->
                    (value ushr (i shl 3)).toByte()
                }
            } else {
                ByteArray(0)
            }
            
            val command = if (isBle) 4 else 6
            
            // Flags 2 forces sub-command 0, so the 0 passed here would win in any case. The
            // payload is kept as built.
            return buildPacketWithDefaults(command, 0, 2, payload)
        }
        
        /**
         * Builds a left-aligned StaticLayout without font padding.
         */
        @JvmStatic
        fun buildStaticLayout(text: String, width: Int, paint: TextPaint): StaticLayout {
            // Line spacing add 0 and multiplier 1 keep the font's natural line height. Without the
            // padding, height covers only the text lines, which the callers' vertical centring
            // depends on.
            return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
        }
        
        /**
         * Renders text, vertically centred, onto a 466×466 bitmap with an optional outline.
         */
        @JvmStatic
        fun renderLabelBitmap(
            text: String,
            fontSize: Float,
            textColor: Int,
            backgroundColor: Int,
            strokeWidth: Float,
            strokeColor: Int,
            typeface: Typeface?
        ): Bitmap {
            val size = 466
            val padding = 38.512398f
            // With 388 width plus 38.51 on each side, the text area spans about 465 of the 466
            // pixels.
            val maxWidth = 388
            
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(backgroundColor)
            
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = textColor
                textSize = fontSize
                this.typeface = typeface
            }
            
            val layout = buildStaticLayout(text, maxWidth, textPaint)
            // Centres the text vertically but never starts it above the padding. A 420-pixel-high
            // layout gives (466-420)/2 = 23, which is raised to 38.5, so the bottom of the text
            // runs off the bitmap and is clipped.
            val yOff = ((size - layout.height) / 2f).coerceAtLeast(padding)
            
            // Both layouts draw from the same translated origin, so the outline and the fill line
            // up exactly. restore undoes the translation.
            canvas.save()
            canvas.translate(padding, yOff)
            
            // Outline
            if (strokeWidth > 0f && strokeColor != 0) {
                // Copying textPaint keeps the size and typeface, so both layouts wrap identically.
                // A separate layout is needed because each StaticLayout draws with its own paint.
                val outline = TextPaint(textPaint).apply {
                    style = Paint.Style.STROKE
                    this.strokeWidth = strokeWidth
                    color = strokeColor
                }
                buildStaticLayout(text, maxWidth, outline).draw(canvas)
            }
            
            layout.draw(canvas)
            canvas.restore()
            return bitmap
        }
        
        /**
         * Encode label JSON with metadata.
         */
        @JvmStatic
        fun encodeLabelJson(
            payload: String,
            headerValue: Long,
            labelLength: Long,
            info: FirmwareLabel
        ): String {
            // The casts throw ClassCastException if either property holds something other than a
            // String.
            val binJson = BinJson(
                payload,
                headerValue,
                labelLength,
                info.versionCode as String,
                info.boardName as String
            )
            val gson = Gson()
            val builder = StringBuilder()
            try {
                // htmlSafe makes Gson escape HTML-sensitive characters in strings, and
                // serializeNulls false drops null fields from the output.
                val jsonWriter = JsonWriter(AppendableWriter(builder))
                jsonWriter.setFormattingStyle(gson.formattingStyle)
                jsonWriter.htmlSafe = true
                jsonWriter.A(2)
                jsonWriter.serializeNulls = false
                gson.toJson(binJson, BinJson::class.java, jsonWriter)
            } catch (e: IOException) {
                // Wraps the checked IOException in Gson's unchecked JsonIOException, so callers
                // don't have to declare it.
                throw JsonIOException(e)
            }
            return builder.toString()
        }
        
        /**
         * Read firmware label information and serialize as JSON.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun readFirmwareLabel(filePath: String): String {
            // use closes the file on every exit path. readFully throws EOFException if the file is
            // shorter than the 24-byte header.
            RandomAccessFile(filePath, "r").use { raf ->
                // Read header
                val header = ByteArray(24)
                raf.readFully(header)
                // Decodes bytes 0..7 with the platform default charset. Bytes 8..19 are not read.
                val payload = String(header, 0, 8)
                val headerValue = ByteUtils.bytesToLong(
                    header.copyOfRange(20, 24)
                )
                
                // Read label info from file
                val info = readLabelInfo(raf)
                
                // Returns the string "-1", not null, when the label block is missing or invalid.
                return if (info == null) {
                    "-1"
                } else {
                    encodeLabelJson(payload, headerValue, info.length, info)
                }
            }
        }
        
        /**
         * Draws the image scaled, offset and optionally rotated onto a black 466×466 bitmap,
         * then overlays the style's text with an optional outline.
         */
        @JvmStatic
        fun buildMarqueeBackgroundBitmap(
            context: Context,
            fetchedBitmap: Bitmap,
            style: BadgeStyle,
            angle: Float = 0f,
        ): Bitmap {
            // Every step below works on a fixed 466×466 canvas, so center is 233.
            val size = 466
            val center = size / 2f
            val outputBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(outputBitmap)
            canvas.drawColor(0xFF000000.toInt())
            
            // Calculate image scaling to fill 466x466
            val srcWidth = if (angle == 90f || angle == 270f) fetchedBitmap.height else fetchedBitmap.width
            val srcHeight = if (angle == 90f || angle == 270f) fetchedBitmap.width else fetchedBitmap.height
            // The shorter side fills 466 before imageScale is applied. Example: a 1000×500 image
            // at scale 1 gives 0.932, drawn at 932×466 with left -233 and top 0. An imageOffsetX
            // of 0.5 moves it 116.5 pixels right.
            val scale = size.toFloat() / minOf(srcWidth, srcHeight) * style.imageScale
            val dx = center * style.imageOffsetX
            val dy = center * style.imageOffsetY
            val left = (size - (srcWidth * scale)) / 2f + dx
            val top = (size - (srcHeight * scale)) / 2f + dy
            
            // The post operations apply in order. The final rotation is about the bitmap's centre,
            // and mapRect finds the rotated bounding box. The translation then moves that box to
            // the origin, so the scale and the offsets act on the rotated box.
            val imageMatrix = Matrix().apply {
                if (angle != 0f) {
                    val cx = fetchedBitmap.width / 2f
                    val cy = fetchedBitmap.height / 2f
                    postRotate(angle, cx, cy)
                    reset()
                    postRotate(angle, fetchedBitmap.width / 2f, fetchedBitmap.height / 2f)
                    val mapped = RectF(0f, 0f, fetchedBitmap.width.toFloat(), fetchedBitmap.height.toFloat())
                    mapRect(mapped)
                    postTranslate(-mapped.left, -mapped.top)
                }
                postScale(scale, scale)
                postTranslate(left, top)
            }
            // Bitmap filtering smooths the resampling when the image is scaled.
            canvas.drawBitmap(fetchedBitmap, imageMatrix, Paint(Paint.FILTER_BITMAP_FLAG))
            
            val text = style.text
            val outlineColor = style.strokeColor
            val outlineWidth = style.strokeWidth
            val bubbleHeight = style.boundsHeight
            val bubbleWidth = style.boundsWidth
            var posY = style.textY
            var posX = style.textX
            
            // With no text, only the positioned image is returned.
            if (text.isEmpty()) return outputBitmap
            
            // Pixel positions are normalised to -1..1 relative to the bounds
            if (abs(posX) > 5f || abs(posY) > 5f) {
                // Values beyond ±5 are read as pixels and changed to -1..1 around the centre of
                // the bounds. Example: bounds 400×300 and text at (300,150) give radius 150, so
                // the position becomes (0.667, 0). Without positive bounds the pixel values are
                // used as they are, which places the text off the canvas.
                if (bubbleWidth > 0 && bubbleHeight > 0) {
                    val radius = minOf(bubbleWidth, bubbleHeight) / 2f
                    posX = (posX - bubbleWidth / 2f) / radius
                    posY = (posY - bubbleHeight / 2f) / radius
                }
            }
            
            // Exactly (-1,-1) is read as unset and moved to the centre.
            if (posX == -1f && posY == -1f) {
                posX = 0f
                posY = 0f
            }
            
            val insetRatio = style.textScale
            // Maps -1 to 0, 0 to 233 and 1 to 466. textScale scales both the text size and, below,
            // the stroke width.
            val insetX = posX * center + center
            val insetY = posY * center + center
            val refHeight = style.textSize * 1f * insetRatio
            val typeface = MultiHolder(context).loadTypeface(style.fontName)
            
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = style.textColor
                textSize = refHeight
                this.typeface = typeface
            }
            
            val lines = text.split("\n")
            var measuredWidth = 0f
            for (line in lines) {
                measuredWidth = maxOf(measuredWidth, paint.measureText(line))
            }
            var maxWidth = measuredWidth.toInt()
            // Layout width is the widest line's measured width, with a floor of 1 so StaticLayout
            // always gets a positive width.
            if (maxWidth < 1) maxWidth = 1
            
            val refStrokeWidth = outlineWidth * 1f * insetRatio
            val layoutAlignment = Layout.Alignment.ALIGN_NORMAL
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
                .setAlignment(layoutAlignment)
                .setIncludePad(false).build()
            val textH = layout.height.toFloat()
            val textW = layout.width.toFloat()
            
            // Moves to the anchor, rotates about it, then shifts back by half the layout size, so
            // the text box is centred on the anchor. restoreToCount in finally undoes all of this
            // even if drawing throws.
            val restoreCount = canvas.save()
            canvas.translate(insetX, insetY)
            
            try {
                if (style.rotation != 0f) {
                    canvas.rotate(style.rotation, 0f, 0f)
                }
                canvas.translate(-textW / 2f, -textH / 2f)
                // The outline layout uses the same width and alignment, so it wraps exactly like
                // the fill. Round joins avoid spikes at sharp glyph corners.
                if (outlineWidth > 0f && outlineColor != 0) {
                    val outlinePaint = TextPaint(paint).apply {
                        this.style = Paint.Style.STROKE
                        strokeWidth = refStrokeWidth
                        color = outlineColor
                        strokeJoin = Paint.Join.ROUND
                        strokeMiter = 10f
                    }
                    StaticLayout.Builder.obtain(text, 0, text.length, outlinePaint, maxWidth)
                        .setAlignment(layoutAlignment).setIncludePad(false).build()
                        .draw(canvas)
                }
                layout.draw(canvas)
            } finally {
                canvas.restoreToCount(restoreCount)
            }
            return outputBitmap
        }
        
        @Throws(IOException::class)
        @JvmStatic
        fun readLabelInfo(file: RandomAccessFile): FirmwareLabel? {
            // Bytes 48..51 give the label offset and bytes 52..55 its length. readFully throws
            // EOFException if the file ends before byte 56.
            file.seek(48)
            val fields = ByteArray(8)
            file.readFully(fields)
            
            val offset = ByteUtils.bytesToLong(fields.copyOfRange(0, 4))
            val length = ByteUtils.bytesToLong(fields.copyOfRange(4, 8))
            
            // The length must be 1..1048576, and the label must end inside the file. For a
            // 2000-byte file with length 500, offset can be at most 1500.
            if (offset < 0 || length <= 0 || length > 1048576 || offset > file.length() - length) {
                LogX.w("Invalid firmware label bounds")
                return null
            }
            
            val buffer = ByteArray(length.toInt())
            file.seek(offset)
            file.readFully(buffer)
            
            // Decodes the label bytes as text with the default charset.
            val xml = String(buffer)
            var info: FirmwareLabel? = null
            
            val version = extractTagContent(xml, "version_code")
            val board = extractTagContent(xml, "board_name")
            
            // If either tag lookup yields "-1", the result is null.
            if (version != "-1" && board != "-1") {
                info = FirmwareLabel().apply {
                    this.versionCode = version
                    this.boardName = board
                }
            }
            
            // The safe call records the length only when info exists.
            info?.length = length
            
            return info
        }
    }
    
    /**
     * Kind 4 uses the display size plus the navigation bar. Kind 5 reads the window configuration
     * by reflection, then adjusts for the bar and the cutout. Every other kind reads getBounds,
     * with kind 5 as the fallback.
     */
    override fun provideRect(activity: Activity): Rect {
        when (kind.toInt()) {
            4 -> {
                val rect = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                // getRectSize gives the app area, which may exclude the navigation bar.
                defaultDisplay.getRectSize(rect)
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    defaultDisplay.getRealSize(realSize)
                    val resources = activity.resources
                    // getIdentifier returns 0 when the dimen is absent, which makes the bar height
                    // 0.
                    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
                    // If adding the bar height reaches the real size at the bottom, the bar is
                    // taken to be there, and otherwise on the right. Example: real height 2400,
                    // bottom 2274 and bar 126 give bottom 2400.
                    if (rect.bottom + navigationBarHeight == realSize.y) {
                        rect.bottom += navigationBarHeight
                    } else if (rect.right + navigationBarHeight == realSize.x) {
                        rect.right += navigationBarHeight
                    }
                }
                return rect
            }
            5 -> {
                val rect = Rect()
                val config = activity.resources.configuration
                try {
                    // Reads a hidden field by reflection: whole bounds in multi-window, app bounds
                    // otherwise. Only the four reflection failures fall back to getRectSize; any
                    // other exception propagates.
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.isAccessible = true
                    val windowConfig = windowConfigField.get(config)
                    if (activity.isInMultiWindowMode) {
                        rect.set(windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect)
                    } else {
                        rect.set(windowConfig.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfig) as Rect)
                    }
                } catch (e: Exception) {
                    if (e is NoSuchFieldException || e is NoSuchMethodException ||
                        e is IllegalAccessException || e is InvocationTargetException
                    ) {
                        Log.w(RectProvider.TAG, e)
                        activity.windowManager.defaultDisplay.getRectSize(rect)
                    } else {
                        throw e
                    }
                }
                
                val currentDisplay = activity.windowManager.defaultDisplay
                val realSize = Point()
                currentDisplay.getRealSize(realSize)
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
                    if (rect.bottom + navigationBarHeight == realSize.y) {
                        rect.bottom += navigationBarHeight
                    } else if (rect.right + navigationBarHeight == realSize.x) {
                        rect.right += navigationBarHeight
                    } else if (rect.left == navigationBarHeight) {
                        rect.left = 0
                    }
                }
                
                // Extend the bounds over the display cutout when they stop at its safe insets
                if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode) {
                    // Reads the cutout from the display's DisplayInfo by reflection. Reflection
                    // failures are logged, and the cutout stays null, which skips the adjustment.
                    var displayCutout: DisplayCutout? = null
                    try {
                        val displayInfoConstructor = Class.forName("android.view.DisplayInfo").getConstructor()
                        displayInfoConstructor.isAccessible = true
                        val displayInfo = displayInfoConstructor.newInstance()
                        val getDisplayInfoMethod =
                            currentDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        getDisplayInfoMethod.isAccessible = true
                        getDisplayInfoMethod.invoke(currentDisplay, displayInfo)
                        val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                        displayCutoutField.isAccessible = true
                        val cutout = displayCutoutField.get(displayInfo)
                        if (cutout is DisplayCutout) {
                            displayCutout = cutout
                        }
                    } catch (e: Exception) {
                        if (e is ClassNotFoundException || e is NoSuchMethodException ||
                            e is NoSuchFieldException || e is IllegalAccessException ||
                            e is InvocationTargetException || e is InstantiationException
                        ) {
                            Log.w(RectProvider.TAG, e)
                        } else {
                            throw e
                        }
                    }
                    if (displayCutout != null) {
                        // Each edge is extended only when its gap exactly equals that side's safe
                        // inset. Example: real width 2400, right edge 2310 and a right inset of 90
                        // give right 2400.
                        if (rect.left == displayCutout.safeInsetLeft) {
                            rect.left = 0
                        }
                        if (realSize.x - rect.right == displayCutout.safeInsetRight) {
                            rect.right += displayCutout.safeInsetRight
                        }
                        if (rect.top == displayCutout.safeInsetTop) {
                            rect.top = 0
                        }
                        if (realSize.y - rect.bottom == displayCutout.safeInsetBottom) {
                            rect.bottom += displayCutout.safeInsetBottom
                        }
                    }
                }
                return rect
            }
            else -> {
                val config = activity.resources.configuration
                return try {
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.isAccessible = true
                    val windowConfig = windowConfigField.get(config)
                    // Copying into a new Rect keeps callers' changes away from the Rect held by
                    // the configuration.
                    Rect(windowConfig.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect)
                } catch (e: Exception) {
                    if (e is NoSuchFieldException || e is NoSuchMethodException ||
                        e is IllegalAccessException || e is InvocationTargetException
                    ) {
                        Log.w(RectProvider.TAG, e)
                        // The fallback runs the full kind-5 path.
                        VARIANT_5.provideRect(activity)
                    } else {
                        throw e
                    }
                }
            }
        }
    }
    
    override fun getScaleFactor(context: Context): Float {
        // Returns the real display density, unlike getDensity's fixed 1.
        return context.resources.displayMetrics.density
    }
    
    /**
     * Encodes the marquee text layers into [file] on a background thread and waits up to two minutes.
     * If encoding has not finished, the encoder is stopped before returning or rethrowing.
     */
    suspend fun encodeMarquee(
        context: Context,
        file: File,
        config: MarqueeConfig,
        style: BadgeStyle,
        typeface: Typeface?,
        fps: Int,
        callback: MarqueeCallback,
    ) {
        // The main layer always uses the style's size, colour and stroke.
        val layers = arrayListOf(
            MarqueeTextLayer(
                config.text, style.textSize, style.textColor, style.strokeWidth, style.strokeColor,
                typeface, 0.5f, 0f, 1f
            )
        )
        if (config.layoutMode == 2) {
            // The four lists are indexed together by sizes.indices, so they must stay the same
            // length. These extra layers get no stroke arguments.
            val sizes = listOf(28f, 36f, 44f, 30f, 38f, 42f)
            val horizontalFractions = listOf(0.1f, 0.2f, 0.3f, 0.7f, 0.8f, 0.9f)
            val verticalFractions = listOf(0f, 0.15f, 0.3f, 0.3f, 0.4f, 0.5f)
            val alphas = listOf(0.5f, 0.6f, 0.45f, 0.55f, 0.5f, 0.6f)
            for (index in sizes.indices) {
                layers.add(
                    MarqueeTextLayer(
                        config.text, sizes[index], style.textColor,
                        typeface = typeface,
                        horizontalFraction = horizontalFractions[index],
                        verticalFraction = verticalFractions[index],
                        alpha = alphas[index]
                    )
                )
            }
        }
        // The coroutine waits on the signal, which the encoder reaches through SignalCallback.
        val signal = CompletionSignal()
        val encoder = MarqueeEncoder(
            context.applicationContext,
            file.path,
            layers,
            config.duration,
            fps,
            config.speed,
            ProgressAdapter(callback, 0),
            SignalCallback(signal, 13)
        )
        // The encoder runs on its own thread, started before waiting begins.
        Thread(EncoderRunnable(encoder, 17), "MarqueeGlEncoder-Thread").start()
        try {
            // After 120000 ms, withTimeout throws TimeoutCancellationException into the finally
            // block.
            withTimeout(120000L) {
                signal.await()
            }
        } finally {
            // Sets both flags and releases frameLatch so the encoder thread can stop. The wait
            // then runs as NonCancellable, so it isn't skipped by the cancellation that got here,
            // before the original exception continues.
            if (!signal.isDone()) {
                encoder.stopRequested.set(true)
                encoder.running.set(false)
                encoder.frameLatch.countDown()
                withContext(NonCancellable) {
                    signal.await()
                }
            }
        }
    }
}
