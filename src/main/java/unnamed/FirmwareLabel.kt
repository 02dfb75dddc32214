package unnamed

/**
 * The label a firmware file carries (ComposeNodeKeys.readLabelInfo): its version_code and
 * board_name tags, and the length in bytes of the label block they were read from.
 */
class FirmwareLabel {
    var versionCode: String? = null
    var boardName: String? = null
    var length: Long = 0L
}
