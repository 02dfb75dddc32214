package unnamed

/**
 * The style edits the media editor's text layer makes (UiHelpers.updateTextLayoutPosition): the
 * text moved to a new centre with a new scale and rotation, everything else kept; or the text
 * removed (the layer's delete handle).
 */
object BadgeStyleEdits {
    @JvmStatic
    fun withTextTransform(style: BadgeStyle, textX: Float, textY: Float, textScale: Float, rotation: Float): BadgeStyle =
        style.copy(textX = textX, textY = textY, textScale = textScale, rotation = rotation)

    @JvmStatic
    fun withText(style: BadgeStyle, text: String): BadgeStyle = style.copy(text = text)
}
