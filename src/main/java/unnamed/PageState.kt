package unnamed

/**
 * The played part of a media item on the badge (MediaContent's player, CachedPreviewLoader's
 * export): [frames] of the style, the range [start]..[end] in seconds, its length [durationMs],
 * and whether it [repeat]s. A text clip's (MediaSendTask) [frames] is its scrolling style, its
 * [durationMs] one pass across the badge and [repeat] whether it scrolls.
 */
class PageState(
    @JvmField val frames: Int,
    @JvmField val start: Float,
    @JvmField val end: Float,
    @JvmField val durationMs: Int,
    @JvmField val repeat: Boolean,
)
