package unnamed

/**
 * One item of the badge gallery as the media screen shows and sends it: how it is drawn (style),
 * and, for text, whether it scrolls across the badge (scrolling), the scrolling style, how long one
 * pass takes in seconds (scrollingDuration) and the background colour (ARGB). ResourceLoadLambda
 * builds it from the stored item's metadata.
 */
data class MediaItem(
    @JvmField val style: BadgeStyle,
    @JvmField val scrolling: Boolean,
    @JvmField val scrollingStyle: Int,
    @JvmField val scrollingDuration: Float,
    @JvmField val backgroundColor: Int,
) {
    companion object {
        /**
         * copy with a mask: each set bit (1 style, 2 scrolling, 4 scrollingStyle,
         * 8 scrollingDuration, 16 backgroundColor) keeps the item's own value instead of the one
         * given.
         */
        @JvmStatic
        fun copy(
            item: MediaItem,
            style: BadgeStyle?,
            scrolling: Boolean,
            scrollingStyle: Int,
            scrollingDuration: Float,
            backgroundColor: Int,
            mask: Int,
        ): MediaItem = MediaItem(
            if (mask and 1 != 0 || style == null) item.style else style,
            if (mask and 2 != 0) item.scrolling else scrolling,
            if (mask and 4 != 0) item.scrollingStyle else scrollingStyle,
            if (mask and 8 != 0) item.scrollingDuration else scrollingDuration,
            if (mask and 16 != 0) item.backgroundColor else backgroundColor,
        )
    }
}
