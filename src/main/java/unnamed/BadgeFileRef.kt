package unnamed

import java.io.File

/**
 * One file made for the badge (BadgeFileExporter.exportBadgeFiles) and sent to it: the local
 * [file], the [name] the badge stores it under and its [type], the code that tells the badge what
 * the file is (for example 3 for a picture with its thumbnail in one file, a picture's own code
 * and that code + 1 for its separate thumbnail).
 */
class BadgeFileRef(
    @JvmField val file: File,
    @JvmField val name: String,
    @JvmField val type: Int,
) {
    /** The name in the badge's file command (TftpWriteTask). */
    val fileName: String
        get() = name

    /** The key an upload's texts are sent under (MediaUploader): the name. */
    val key: String
        get() = name

    /** The code byte of the badge's file command: the file's type. */
    val fileIndex: Int
        get() = type

    override fun toString(): String = "BadgeFileRef(name=$name, type=$type, file=$file)"
}
