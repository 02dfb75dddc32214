package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies a finished (or aborted) camera recording into the phone's video collection under
 * Movies/Badge; the cache file stays, as the camera's latest video (Camera2Controller finds it
 * there again). An empty or missing file is only deleted.
 */
suspend fun publishRecording(context: Context, file: File) = withContext(Dispatchers.IO) {
    if (!file.isFile || file.length() == 0L) {
        file.delete()
        return@withContext
    }
    val resolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Badge")
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
    }
    val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    if (uri == null) {
        Log.w("CameraSession", "recording not published: no media store entry for ${file.name}")
        return@withContext
    }
    try {
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            ?: error("no output stream for $uri")
        if (Build.VERSION.SDK_INT >= 29) {
            resolver.update(uri, ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }, null, null)
        }
    } catch (e: Exception) {
        resolver.delete(uri, null, null)
        Log.w("CameraSession", "recording not published", e)
    }
}
