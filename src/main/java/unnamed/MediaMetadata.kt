package unnamed

/**
 * What the media index keeps about one stored resource (the JSON of the media row's metadata
 * column, plus its thumbnail id). MediaStore2 reads and writes the first twelve fields;
 * [dependsOn], [tags] and [label] travel with an import but are not stored.
 */
data class MediaMetadata @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val source: String,
    @JvmField val categories: List<String> = emptyList(),
    @JvmField val originalName: String? = null,
    @JvmField val sourceUri: String? = null,
    @JvmField val editJson: String = "{}",
    @JvmField val thumbnailId: String? = null,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val durationMillis: Long = 0L,
    @JvmField val persistent: Boolean = true,
    @JvmField val role: String = "media",
    @JvmField val dependsOn: String? = null,
    @JvmField val tags: List<String> = emptyList(),
    @JvmField val label: String? = null,
) {
    companion object {
        /**
         * Copy with a keep-mask: bit i set keeps field i of [metadata] (0 title, 1 source,
         * 2 categories, ... 11 role), a clear bit takes the given value. Title, source,
         * originalName, sourceUri, persistent and role have no argument here and are always kept.
         */
        @JvmStatic
        fun copy(
            metadata: MediaMetadata,
            categories: List<*>?,
            editJson: String?,
            thumbnailId: String?,
            width: Int,
            height: Int,
            durationMillis: Long,
            mask: Int,
        ): MediaMetadata = metadata.copy(
            categories = if (mask and (1 shl 2) != 0) metadata.categories else categories!!.map { it as String },
            editJson = if (mask and (1 shl 5) != 0) metadata.editJson else editJson!!,
            thumbnailId = if (mask and (1 shl 6) != 0) metadata.thumbnailId else thumbnailId,
            width = if (mask and (1 shl 7) != 0) metadata.width else width,
            height = if (mask and (1 shl 8) != 0) metadata.height else height,
            durationMillis = if (mask and (1 shl 9) != 0) metadata.durationMillis else durationMillis,
        )
    }
}
