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
) {
    companion object {
        /** The font name MultiHolder.loadTypeface answers with the system font (null). */
        const val SYSTEM_DEFAULT_FONT = "__system_default__"
    }
}
