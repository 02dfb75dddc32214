package unnamed

/**
 * What to make for one badge upload (BadgeFileExporter.exportBadgeFiles): the gallery ids of the
 * picture ([imageKey]; a text badge's scrolling-text video) and of its thumbnail source
 * ([thumbnailKey]), the 466 px still of a text badge's video ([marqueeKey], null otherwise), the
 * badge [kind], the [fileName] on the badge, and whether the picture is sent as it is
 * ([keepOriginal]) instead of re-encoded.
 */
data class BadgeExportRequest(
    @JvmField val imageKey: String,
    @JvmField val thumbnailKey: String,
    @JvmField val marqueeKey: String?,
    @JvmField val kind: BadgeKind,
    @JvmField val fileName: String,
    @JvmField val keepOriginal: Boolean,
    @JvmField val caption: String? = null,
    @JvmField val text: String? = null,
    @JvmField val slowMode: Boolean = false,
) {
    val textKey: String get() = fileName
}
