package unnamed

/**
 * How a media item is laid out on the badge's 466 px round screen: the picture's zoom and offset
 * (imageScale, imageOffsetX/Y in half-widths of the screen), and the text drawn over it (text,
 * fontName, textSize px, textColor, outline strokeWidth/strokeColor, rotation in degrees, and its
 * centre textX/textY, either -1..1 across the screen or pixels inside boundsWidth x boundsHeight,
 * the editor's preview box, scaled by textScale). ComposeNodeKeys.buildMarqueeBackgroundBitmap
 * draws it; ComposeNodeKeys.encodeMarquee takes the marquee's text look from it.
 * Only the members the compiling callers use are here (see wip/notes.md for the other fields).
 */
data class BadgeStyle(
    val imageScale: Float = 1f,
    val imageOffsetX: Float = 0f,
    val imageOffsetY: Float = 0f,
    val text: String = "",
    val fontName: String = SYSTEM_DEFAULT_FONT,
    val textSize: Float = 48f,
    val textColor: Int = 0xFFFFFFFF.toInt(),
    val strokeWidth: Float = 0f,
    val strokeColor: Int = 0,
    val rotation: Float = 0f,
    val textX: Float = 0f,
    val textY: Float = 0f,
    val textScale: Float = 1f,
    val boundsWidth: Int = 0,
    val boundsHeight: Int = 0,
    /** The part of a video that is sent, in seconds from its start; rangeEnd 0 means to its end. */
    @JvmField val rangeStart: Float = 0f,
    @JvmField val rangeEnd: Float = 0f,
    /** The video frame the item's cover shows, in seconds from its start (BadgeThumbnailKt). */
    @JvmField val videoPosition: Float = 0f,
    /** The point the picture turns and zooms about, as fractions of its width and height. */
    @JvmField val pivotX: Float = 0.5f,
    @JvmField val pivotY: Float = 0.5f,
    /** The playback speed factor of a video or animation (0.1..20, JsonTransformCodec.validate). */
    @JvmField val speed: Float = 1f,
    /** The corner radius of the picture in badge pixels (0..64). */
    @JvmField val radius: Float = 0f,
    /** The cell count across the screen of the pixel-grid effect (8..128). */
    @JvmField val gridSize: Int = 32,
) {
    /** This style with the video range replaced (ImageLoadState.getEntry's clamped range). */
    fun withRange(rangeStart: Float, rangeEnd: Float): BadgeStyle = copy(rangeStart = rangeStart, rangeEnd = rangeEnd)

    companion object {
        /** The font name MultiHolder.loadTypeface answers with the system font (null). */
        const val SYSTEM_DEFAULT_FONT = "__system_default__"

        /** The JSON form of a style (the edit json of a gallery item; JsonTransformCodec reads and writes it). */
        fun serializer(): kotlinx.serialization.KSerializer<BadgeStyle> = BadgeStyleSerializer
    }
}
