/*
 * Manages the SQLite schema for a media index. It records media items, maps device-side names to
 * resources, and in the second schema version adds upload history, device display state and
 * migration tracking. A fresh database and one upgraded from version 1 both go through the same
 * version 2 step, so they end with the same layout.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MediaIndexDatabaseHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Creates the version 1 tables first, because the shared version 2 step alters media and
        // device_media and expects them to exist.
        db.execSQL("CREATE TABLE media(resource_id TEXT PRIMARY KEY, content_name TEXT, content_hash TEXT NOT NULL, format TEXT NOT NULL, preview_category TEXT)");
        db.execSQL("CREATE INDEX media_content ON media(content_name)");
        // The composite primary key allows one resource_id per remote_name on each device.
        db.execSQL("CREATE TABLE device_media(device_id TEXT NOT NULL, remote_name TEXT NOT NULL, resource_id TEXT NOT NULL, PRIMARY KEY(device_id,remote_name))");
        createV2Tables(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the step from 1 to 2 is handled. Any other version pair is reported through
        // ErrorReporter2 and leaves the schema unchanged.
        if (oldVersion == 1 && newVersion == 2) {
            createV2Tables(db);
        } else {
            ErrorReporter2.report("Unsupported media index upgrade");
        }
    }

    /**
     * The new NOT NULL columns carry defaults so that rows already present stay valid; existing
     * media rows get metadata '{}', created_at 0 and hidden 0.
     */
    public static void createV2Tables(SQLiteDatabase db) {
        db.execSQL(
                "ALTER TABLE media ADD COLUMN metadata TEXT NOT NULL DEFAULT '{}'");
        db.execSQL(
                "ALTER TABLE media ADD COLUMN thumbnail_id TEXT");
        db.execSQL(
                "ALTER TABLE media ADD COLUMN created_at INTEGER NOT NULL DEFAULT 0");
        db.execSQL(
                "ALTER TABLE media ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0");
        db.execSQL(
                "ALTER TABLE device_media ADD COLUMN uploaded_at INTEGER NOT NULL DEFAULT 0");
        db.execSQL(
                "CREATE TABLE upload_history(id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "device_id TEXT NOT NULL, remote_name TEXT NOT NULL, "
                        + "resource_id TEXT NOT NULL, uploaded_at INTEGER NOT NULL)");
        // This copy must follow the ALTER that adds uploaded_at to device_media, because it reads
        // that column. On upgrade, every copied row gets uploaded_at 0 from the column default. On
        // a fresh database, device_media is empty and nothing is copied.
        db.execSQL("INSERT INTO upload_history(device_id,remote_name,resource_id,uploaded_at) SELECT device_id,remote_name,resource_id,uploaded_at FROM device_media");
        db.execSQL(
                "CREATE TABLE device_display(device_id TEXT PRIMARY KEY,"
                        + " remote_name TEXT NOT NULL, mode INTEGER NOT NULL, observed_at INTEGER NOT NULL)");
        db.execSQL(
                "CREATE TABLE migration(path TEXT PRIMARY KEY, fingerprint TEXT NOT NULL, resource_id TEXT, "
                        + "phase TEXT NOT NULL, error TEXT)");
        db.execSQL(
                "CREATE INDEX media_thumbnail ON media(thumbnail_id)");
        db.execSQL(
                "CREATE INDEX uploaded_device ON upload_history(device_id,uploaded_at)");
    }

    public MediaIndexDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
