package unnamed

/**
 * Fits a style's video range to the video it is applied to.
 */
object EntryScaling {
    /**
     * The range (start, end) in seconds of style clamped to a video of durationSeconds: an end of 0
     * (to the end) or past the video becomes the video's end, and the start lies between 0 and the
     * end.
     */
    @JvmStatic
    fun scaled(style: BadgeStyle, durationSeconds: Float): Pair2<Float, Float> {
        val duration = if (durationSeconds > 0f) durationSeconds else 0f
        val end = if (style.rangeEnd <= 0f || style.rangeEnd > duration) duration else style.rangeEnd
        val start = style.rangeStart.coerceIn(0f, end)
        return Pair2(start, end)
    }
}
