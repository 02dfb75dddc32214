package unnamed

import java.io.Closeable
import java.io.File
import java.nio.file.Files

/**
 * Scratch directories under [root] (the process's temporary directory, the app's cache on
 * Android): [create] makes a new empty one named after its purpose; closing it deletes it with
 * everything in it (CachedPreviewLoader.getVideoThumbnail works in one).
 */
class TempDirs(private val root: File) {

    fun create(prefix: String): TempDir {
        root.mkdirs()
        return TempDir(Files.createTempDirectory(root.toPath(), "$prefix-").toFile())
    }

    class TempDir(@JvmField val dir: File) : Closeable {
        override fun close() {
            dir.deleteRecursively()
        }
    }

    companion object {
        @JvmField
        val shared = TempDirs(File(System.getProperty("java.io.tmpdir") ?: "/tmp"))
    }
}
