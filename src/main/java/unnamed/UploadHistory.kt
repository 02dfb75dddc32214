@file:JvmName("UploadHistory")

package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * The record of what went to which badge, in the store's tables (MediaIndexDatabaseHelper): each
 * file a badge holds (device_media, what MediaSyncCoroutine resolves a badge's file by), each send
 * (upload_history, newest first per device) and what a badge shows (device_display). Written as
 * SwitchLambda2 kind 15 writes device_display: under the store's lock, replacing the row, the
 * revision bumped.
 */

/** The gallery item [resourceId] went to badge [deviceId] as its file [remoteName]. */
fun MediaStore2.recordUpload(deviceId: String, remoteName: String, resourceId: String) = synchronized(this) {
    check(deviceId.isNotBlank())
    val now = System.currentTimeMillis()
    val db = database.writableDatabase
    db.beginTransaction()
    try {
        val row = ContentValues().apply {
            put("device_id", deviceId)
            put("remote_name", remoteName)
            put("resource_id", resourceId)
            put("uploaded_at", now)
        }
        db.insertWithOnConflict("device_media", null, row, SQLiteDatabase.CONFLICT_REPLACE)
        db.insertOrThrow("upload_history", null, row)
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    bumpRevision()
}

/** Badge [deviceId] shows its file [remoteName] in display [mode] (a DisplayMode value). */
fun MediaStore2.recordDisplay(deviceId: String, remoteName: String, mode: Int) = synchronized(this) {
    check(deviceId.isNotBlank())
    val row = ContentValues().apply {
        put("device_id", deviceId)
        put("remote_name", remoteName)
        put("mode", mode)
        put("observed_at", System.currentTimeMillis())
    }
    database.writableDatabase.insertWithOnConflict("device_display", null, row, SQLiteDatabase.CONFLICT_REPLACE)
    bumpRevision()
}

/** The display mode a badge shows a file of [kind] in. */
fun displayModeOf(kind: BadgeKind): DisplayMode = when (kind) {
    BadgeKind.IMAGE -> DisplayMode.STATIC_IMAGE
    BadgeKind.VIDEO, BadgeKind.MOTION -> DisplayMode.VIDEO
    BadgeKind.TEXT -> DisplayMode.CUSTOM_TEXT
    BadgeKind.MOOD -> DisplayMode.DAILY_MOOD
}

/**
 * The store's list (AssetCacheLoader.load: the media screens' lists and the history): its visible
 * media items, newest first, as MediaStore2.listMedia gives them; thumbnails and the copies made
 * for a send (roles "thumbnail", "export") are parts of an item, not items.
 */
fun MediaStore2.entries(): List<SavedMedia> =
    MediaStore2.listMedia(this).filterIsInstance<SavedMedia>().filter { it.metadata.role == "media" }
