/*
 * Keeps a local library of imported media: content files sit in the app's files directory under a
 * name built from their SHA-256 hash and detected format, and a SQLite index maps each resource id
 * to its file, format, preview category and JSON metadata, next to a migration table. An import
 * streams bytes into a pending file while hashing them, detects the format, moves the file into
 * the media directory and then upserts the index row in a transaction. Open content files, preview
 * files and task directories are tracked in memory (activeRefs, previewRefs, taskDirs), so cleanup
 * never deletes anything still counted or registered. Every change to the media index raises the
 * revision counter so observers can reload.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Within this class, the methods that are not synchronized are called only from synchronized ones,
 * so the index, the reference maps and the revision counter are always changed under the instance
 * monitor.
 */
public final class MediaStore2 implements Closeable {
    /**
     * Backed by the database file media-index.db at schema version 2; it holds the media and
     * migration tables queried below.
     */
    public final MediaIndexDatabaseHelper database;
    public final File mediaDir;
    public final File pendingDir;
    /**
     * Open-handle count per content name, raised by openMedia; deleteIfUnreferenced, the
     * damaged-content path in importContent and close all refuse to act on a name whose count is
     * not zero.
     */
    public final LinkedHashMap<String, Integer> activeRefs;
    public final File cacheDir;
    /**
     * Task directories handed out by createTaskDirectory; listOrphanFiles treats every entry of
     * the three task cache folders that is not in this set as an orphan.
     */
    public final LinkedHashSet<File> taskDirs;
    public final File previewDir;
    /**
     * Use count per preview file, raised by acquirePreview; a file present as a key is spared by
     * both pruneUnusedPreviews and listOrphanFiles.
     */
    public final LinkedHashMap<File, Integer> previewRefs;
    /**
     * Starts at 0 and only grows, by one per change, through bumpRevision.
     */
    public final MutableStateFlow revision;
    public final RevisionNotifier revisionNotifier;

    public MediaStore2(Context context) {
        this.database = new MediaIndexDatabaseHelper(Objects.requireNonNull(context.getApplicationContext()), "media-index.db", null, 2);
        this.mediaDir = new File(context.getFilesDir(), "media");
        // Staging area for imports; it sits next to mediaDir under the same files directory, so
        // publishing is a rename within that tree rather than a copy.
        this.pendingDir = new File(context.getFilesDir(), ".media-pending");
        this.activeRefs = new LinkedHashMap<>();
        this.cacheDir = context.getCacheDir();
        this.taskDirs = new LinkedHashSet<>();
        // Home previews live in the cache directory under their own folder, separate from the
        // "media-previews" task folder.
        this.previewDir = new File(this.cacheDir, "media-home-previews");
        this.previewRefs = new LinkedHashMap<>();
        this.revision = SnapshotStates.create(0L);
        this.revisionNotifier = new RevisionNotifier(this.revision);
    }

    /**
     * Passes no expected hash, so importContent skips its integrity comparison.
     */
    public static void importMedia(MediaStore2 store, String resourceId, String previewCategory, InputStream content, MediaMetadata metadata, CancellationCheck cancellation) throws IOException, NoSuchAlgorithmException, JSONException {
        store.importContent(resourceId, previewCategory, content, metadata, cancellation, null);
    }

    /**
     * Returns only rows with hidden=0, newest first, with resource_id breaking ties between equal
     * timestamps.
     */
    public static ImmutableList listMedia(MediaStore2 store) throws IOException, JSONException {
        ImmutableList m;
        synchronized (store) {
            Cursor cursor = store.database.getReadableDatabase().query("media", null, "hidden=0", null, null, null, "created_at DESC, resource_id");
            try {
                ImmutableList s = CollectionUtils.newListBuilder();
                while (cursor.moveToNext()) {
                    MediaMetadata parseMetadata = parseMetadata(cursor.getString(cursor.getColumnIndexOrThrow("metadata")), cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_id")));
                    // Rows whose metadata has no categories fall back to the preview_category
                    // column: a one-element list when it is set, an empty list when it is null.
                    if (parseMetadata.categories.isEmpty()) {
                        String string = cursor.getString(cursor.getColumnIndexOrThrow("preview_category"));
                        parseMetadata = MediaMetadata.copy(parseMetadata, string != null ? CollectionUtils.singletonListOf(string) : EmptyList.INSTANCE, null, null, 0, 0, 0L, 4091);
                    }
                    String string2 = cursor.getString(cursor.getColumnIndexOrThrow("content_name"));
                    // The availability flag is true only when content_name is set and that file
                    // still exists as a regular file in mediaDir; a cleared or deleted file yields
                    // false rather than an error.
                    File file = string2 != null ? new File(store.mediaDir, string2) : null;
                    s.add(new SavedMedia(Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("resource_id"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("content_hash"))), Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("format"))), parseMetadata, cursor.getLong(cursor.getColumnIndexOrThrow("created_at")), file != null && file.isFile(), cursor.getInt(cursor.getColumnIndexOrThrow("hidden")) != 0));
                }
                m = CollectionUtils.build(s);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeFinally(cursor, th);
                }
            }
            cursor.close();
        }
        return m;
    }

    /**
     * A null JSON string is read as "{}", so each field falls back to its default: empty title,
     * source "legacy", no categories, null originalName and sourceUri, edit "{}", zero sizes,
     * persistent true, role "media". For example {"title":"A","width":640} gives title A, source
     * legacy, width 640 and height 0.
     */
    public static MediaMetadata parseMetadata(String str, String thumbnailId) throws JSONException {
        Object obj;
        JSONObject jSONObject = new JSONObject(str == null ? "{}" : str);
        String string = jSONObject.optString("title");
        string.getClass();
        String string2 = jSONObject.optString("source", "legacy");
        string2.getClass();
        JSONArray optJSONArray = jSONObject.optJSONArray("categories");
        if (optJSONArray != null) {
            // Builds the category list in array order by reading every index from 0 to length - 1
            // with getString.
            IntRange range = AnimationRunner.until(0, optJSONArray.length());
            obj = new ArrayList(CollectionSizes.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (true) {
                IntRangeIterator intRangeIterator = (IntRangeIterator) it;
                if (!intRangeIterator.hasNext) {
                    break;
                }
                ((ArrayList) obj).add(optJSONArray.getString(intRangeIterator.nextInt()));
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            obj = EmptyList.INSTANCE;
        }
        String optString = jSONObject.optString("originalName");
        optString.getClass();
        // Empty or whitespace-only names become null, so a missing key and a blank value are
        // treated alike.
        String str2 = !StringUtils.isBlank(optString) ? optString : null;
        String optString2 = jSONObject.optString("sourceUri");
        optString2.getClass();
        String str3 = !StringUtils.isBlank(optString2) ? optString2 : null;
        JSONObject optJSONObject = jSONObject.optJSONObject("edit");
        // optJSONObject yields null when "edit" is absent or not an object, and both cases store
        // the edit state as "{}".
        String jSONObject2 = optJSONObject != null ? optJSONObject.toString() : null;
        if (jSONObject2 == null) {
            jSONObject2 = "{}";
        }
        // Missing numeric keys read as 0, which importContent treats as unknown and replaces with
        // probed values.
        int optInt = jSONObject.optInt("width");
        int optInt2 = jSONObject.optInt("height");
        long optLong = jSONObject.optLong("durationMillis");
        boolean optBoolean = jSONObject.optBoolean("persistent", true);
        String optString3 = jSONObject.optString("role", "media");
        optString3.getClass();
        return new MediaMetadata(string, string2, (List) obj, str2, str3, jSONObject2, thumbnailId, optInt, optInt2, optLong, optBoolean, optString3);
    }

    /**
     * Decodes i2 bytes starting at offset i as US-ASCII, used to compare fixed tags in the header.
     */
    public static final String decodeAscii(byte[] bArr, int i, int i2) {
        return new String(bArr, i, i2, Charsets.US_ASCII);
    }

    /**
     * A name ending in ".txt", in any letter case, takes the text path whatever the bytes are;
     * every other file is classified by the signature in its first 16 bytes.
     */
    public static String detectFormat(File file, String str) throws IOException {
        byte[] bArr = new byte[16];
        FileInputStream fileInputStream = new FileInputStream(file);
        int read;
        try {
            // One read may return fewer than 16 bytes; read holds the count that the length checks
            // below rely on.
            read = fileInputStream.read(bArr);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(fileInputStream, th);
            }
        }
        fileInputStream.close();
        // An empty file makes read return -1, which lands here together with the zero case.
        if (read <= 0) {
            ErrorReporter2.illegalArgument("Empty media");
            return null;
        }
        if (str != null && StringExtensions.endsWith(str, ".txt", true)) {
            // Text is capped at 65536 bytes before it is read fully into memory.
            if (file.length() > 65536) {
                ErrorReporter2.illegalArgument("Text is too large");
                return null;
            }
            // Text files are accepted only if they decode without malformed input
            CharsetDecoder newDecoder = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
            FileInputStream fileInputStream2 = new FileInputStream(file);
            byte[] bArr2;
            readAll:
            {
                try {
                    // Reads the whole file into an array sized from its length; if the stream ends
                    // early the array is cut to the bytes read, and if more bytes follow (the file
                    // grew) they are gathered in an ExposedByteStream and appended.
                    long length = file.length();
                    if (length > 2147483647L) {
                        throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                    }
                    int expected = (int) length;
                    bArr2 = new byte[expected];
                    int length2 = expected;
                    int i = 0;
                    while (length2 > 0) {
                        int read3 = fileInputStream2.read(bArr2, i, length2);
                        if (read3 < 0) {
                            bArr2 = Arrays.copyOf(bArr2, i);
                            break readAll;
                        }
                        length2 -= read3;
                        i += read3;
                    }
                    int read4 = fileInputStream2.read();
                    if (read4 != -1) {
                        ExposedByteStream byteArrayOutputStream = new ExposedByteStream(8193);
                        byteArrayOutputStream.write(read4);
                        kotlin.io.ByteStreamsKt.copyTo(fileInputStream2, byteArrayOutputStream, 8192);
                        int size = byteArrayOutputStream.size() + expected;
                        // A negative sum means the int total overflowed, so the data cannot fit in
                        // one array.
                        if (size < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] b = byteArrayOutputStream.buffer();
                        bArr2 = Arrays.copyOf(bArr2, size);
                        ArrayHelpers.copyInto(expected, 0, byteArrayOutputStream.size(), b, bArr2);
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseHelper.closeFinally(fileInputStream2, th2);
                    }
                }
            }
            fileInputStream2.close();
            // The decoded text is thrown away; decode only serves to throw on malformed UTF-8
            // before "txt" is returned.
            newDecoder.decode(ByteBuffer.wrap(bArr2));
            return "txt";
        }
        // Binary checks read bytes up to offset 11 (the tag at 8..11), so fewer than 12 header
        // bytes cannot be classified.
        if (read < 12) {
            ErrorReporter2.illegalArgument("Incomplete media");
            return null;
        }
        // The first three bytes equal to 255, 216, 255 select jpg.
        if ((bArr[0] & 255) == 255 && (bArr[1] & 255) == 216 && (bArr[2] & 255) == 255) {
            return "jpg";
        }
        // The first eight bytes are compared against a fixed eight-byte signature to select png.
        if (Arrays.equals(ArrayUtils.toByteArray(ArrayHelpers.take(bArr, 8)), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10})) {
            return "png";
        }
        // RIFF containers are told apart by the four-byte form tag at offset 8: WEBP gives webp,
        // "AVI " with its trailing space gives avi.
        if (decodeAscii(bArr, 0, 4).equals("RIFF") && decodeAscii(bArr, 8, 4).equals("WEBP")) {
            return "webp";
        }
        if (decodeAscii(bArr, 0, 4).equals("RIFF") && decodeAscii(bArr, 8, 4).equals("AVI ")) {
            return "avi";
        }
        if (ArrayHelpers.setOf(new String[]{"GIF87a", "GIF89a"}).contains(decodeAscii(bArr, 0, 6))) {
            return "gif";
        }
        // An ftyp box at offset 4 is an ISO media file; a listed brand at offset 8 gives heic, and
        // any other brand, for example "isom", gives mp4.
        if (decodeAscii(bArr, 4, 4).equals("ftyp")) {
            return ArrayHelpers.setOf(new String[]{"heic", "heix", "hevc", "hevx", "mif1", "msf1"}).contains(decodeAscii(bArr, 8, 4)) ? "heic" : "mp4";
        }
        // Files whose first atom at offset 4 is moov, mdat or wide but that have no ftyp box are
        // classed as mov.
        if (ArrayHelpers.setOf(new String[]{"moov", "mdat", "wide"}).contains(decodeAscii(bArr, 4, 4))) {
            return "mov";
        }
        ErrorReporter2.illegalState("Unsupported media signature");
        return null;
    }

    /**
     * Returns null when no row has this resource id; for an existing row the status is MISSING
     * when content_name is null or the file is gone, and null otherwise.
     */
    public synchronized FileLookupResult getContentInfo(String str) {
        FileLookupResult result;
        str.getClass();
        Cursor query = this.database.getReadableDatabase().query("media", new String[]{"content_name", "preview_category"}, "resource_id=?", new String[]{str}, null, null, null);
        try {
            result = null;
            if (query.moveToFirst()) {
                String string = query.getString(0);
                File file = string != null ? new File(this.mediaDir, string) : null;
                String string2 = query.getString(1);
                ContentFileStatus status = file == null || !file.isFile() ? ContentFileStatus.MISSING : null;
                result = new FileLookupResult(str, string2, file, status);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(query, th);
            }
        }
        query.close();
        return result;
    }

    /**
     * Returns null when the resource id has no row; otherwise the stored JSON is parsed with the
     * same defaults as listMedia.
     */
    public synchronized MediaMetadata getMetadata(String str) throws JSONException {
        MediaMetadata parseMetadata;
        str.getClass();
        Cursor query = this.database.getReadableDatabase().query("media", new String[]{"metadata", "thumbnail_id"}, "resource_id=?", new String[]{str}, null, null, null);
        try {
            parseMetadata = query.moveToFirst() ? parseMetadata(query.getString(0), query.getString(1)) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(query, th);
            }
        }
        query.close();
        return parseMetadata;
    }

    /**
     * Looks up the migration row keyed by path; fingerprint and phase must be non-null, while
     * resource_id and error may be null.
     */
    public synchronized MigrationEntry getMigration(String str) throws IOException {
        MigrationEntry migrationEntry;
        Cursor query = this.database.getReadableDatabase().query("migration", new String[]{"fingerprint", "resource_id", "phase", "error"}, "path=?", new String[]{str}, null, null, null);
        try {
            migrationEntry = query.moveToFirst() ? new MigrationEntry(str, Objects.requireNonNull(query.getString(0)), query.getString(1), Objects.requireNonNull(query.getString(2)), query.getString(3)) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(query, th);
            }
        }
        query.close();
        return migrationEntry;
    }

    public synchronized int countUnfinishedMigrations() {
        int i;
        // COUNT(*) always returns exactly one row, so moveToFirst needs no check; the '@legacy-v1'
        // row is left out of the count.
        Cursor rawQuery = this.database.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM migration WHERE phase != 'done' AND path != '@legacy-v1'", null);
        try {
            rawQuery.moveToFirst();
            i = rawQuery.getInt(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(rawQuery, th);
            }
        }
        rawQuery.close();
        return i;
    }

    /**
     * Returns every migration row, including finished ones, sorted by path.
     */
    public synchronized ImmutableList listMigrations() throws IOException {
        ImmutableList m;
        Cursor query = this.database.getReadableDatabase().query("migration", new String[]{"path", "fingerprint", "resource_id", "phase", "error"}, null, null, null, null, "path");
        try {
            ImmutableList s = CollectionUtils.newListBuilder();
            while (query.moveToNext()) {
                s.add(new MigrationEntry(Objects.requireNonNull(query.getString(0)), Objects.requireNonNull(query.getString(1)), query.getString(2), Objects.requireNonNull(query.getString(3)), query.getString(4)));
            }
            m = CollectionUtils.build(s);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(query, th);
            }
        }
        query.close();
        return m;
    }

    /**
     * Deletes preview files beyond the first four in FileComparator order, but only those no lease
     * counts in previewRefs. With seven files where only the seventh is counted, the fifth and
     * sixth are deleted.
     */
    public void pruneUnusedPreviews() {
        File[] listFiles = this.previewDir.listFiles();
        // listFiles returns null when the folder does not exist or cannot be read, and then
        // nothing is pruned.
        if (listFiles != null) {
            FileComparator comparator = new FileComparator((byte) 13);
            if (listFiles.length != 0) {
                // Sorts a copy so the array returned by listFiles is not reordered in place.
                listFiles = Arrays.copyOf(listFiles, listFiles.length);
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, comparator);
                }
            }
            List sorted = Arrays.asList(listFiles);
            sorted.getClass();
            // The first four files in sort order are always kept
            Iterable candidates = ArrayUtils.drop(sorted, 4);
            ArrayList arrayList = new ArrayList();
            for (Object obj : candidates) {
                if (!this.previewRefs.containsKey((File) obj)) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
    }

    /**
     * A preview is keyed by the original's file name plus ".mp4", so originals with the same name
     * in different folders share one slot; an existing preview is reused and the new file is left
     * untouched.
     */
    public synchronized BitmapHolder registerPreview(File original, File preview) {
        original.getClass();
        preview.getClass();
        BitmapHolder acquirePreview = acquirePreview(original);
        if (acquirePreview != null) {
            return acquirePreview;
        }
        // The candidate must be a separate, non-empty regular file; renameTo then moves it into
        // previewDir, so the caller's file no longer exists after this succeeds.
        if (preview.equals(original) || !preview.isFile() || preview.length() <= 0) {
            throw new IllegalStateException("Check failed.");
        }
        if (!this.previewDir.isDirectory() && !this.previewDir.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        if (!preview.renameTo(new File(this.previewDir, original.getName() + ".mp4"))) {
            throw new IllegalStateException("Check failed.");
        }
        BitmapHolder acquirePreview2 = acquirePreview(original);
        if (acquirePreview2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Pruning runs after the second acquire, so the new preview is already counted in
        // previewRefs and cannot be removed by it.
        pruneUnusedPreviews();
        return acquirePreview2;
    }

    /**
     * Returns null when no non-empty preview exists; otherwise it refreshes the file's
     * modification time, raises its count and hands back a holder whose LeaseRelease (tag 0) is
     * bound to that file.
     */
    public synchronized BitmapHolder acquirePreview(File original) {
        original.getClass();
        File file = new File(this.previewDir, original.getName() + ".mp4");
        if (!file.isFile() || file.length() == 0) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        LinkedHashMap<File, Integer> linkedHashMap = this.previewRefs;
        Integer num = linkedHashMap.get(file);
        linkedHashMap.put(file, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
        return new BitmapHolder(file, new LeaseRelease(this, file, (byte) 0));
    }

    /**
     * A plain read then write, not an atomic increment; each caller in this class holds the
     * instance monitor.
     */
    public void bumpRevision() {
        MutableStateFlow mutableStateFlow = this.revision;
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).longValue() + 1L);
    }

    /**
     * Collects entries in the three task cache folders that are not registered in taskDirs,
     * followed by preview files with no entry in previewRefs; missing folders count as empty.
     */
    public ArrayList listOrphanFiles() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : CollectionUtils.listOf(new String[]{"media-tasks", "media-transfer", "media-previews"})) {
            String str = (String) obj;
            File[] listFiles = new File(this.cacheDir, str).listFiles();
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList arrayList2 = new ArrayList();
            for (File file : listFiles) {
                if (!this.taskDirs.contains(file)) {
                    arrayList2.add(file);
                }
            }
            MutableCollections.addAllTo(arrayList2, arrayList);
        }
        File[] listFiles2 = this.previewDir.listFiles();
        if (listFiles2 == null) {
            listFiles2 = new File[0];
        }
        ArrayList arrayList3 = new ArrayList();
        for (File file2 : listFiles2) {
            if (!this.previewRefs.containsKey(file2)) {
                arrayList3.add(file2);
            }
        }
        return ArrayUtils.plus(arrayList, arrayList3);
    }

    /**
     * Deletes every orphan recursively and returns true only when each deletion succeeded, and
     * also when there was nothing to delete.
     */
    public synchronized boolean allFilesValid() {
        ArrayList listOrphanFiles = listOrphanFiles();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(listOrphanFiles, 10));
        Iterator it = listOrphanFiles.iterator();
        while (it.hasNext()) {
            arrayList.add(Boolean.valueOf(FileCheck.deleteRecursively((File) it.next())));
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            if (!((Boolean) it2.next()).booleanValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null both when the resource id has no row and when its content was cleared.
     */
    public String getContentName(String str) {
        String string;
        Cursor query = this.database.getReadableDatabase().query("media", new String[]{"content_name"}, "resource_id=?", new String[]{str}, null, null, null);
        try {
            string = query.moveToFirst() ? query.getString(0) : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(query, th);
            }
        }
        query.close();
        return string;
    }

    /**
     * Only the three task categories are accepted; each call makes a fresh UUID-named folder,
     * registers it in taskDirs so the orphan sweep spares it, and returns it with a LeaseRelease
     * (tag 1).
     */
    public synchronized MediaTaskDirectory createTaskDirectory(String str) {
        if (!ArrayHelpers.setOf(new String[]{"media-tasks", "media-transfer", "media-previews"}).contains(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        File file = new File(this.cacheDir, str + "/" + UUID.randomUUID());
        // mkdirs also returns false when the folder already exists, which the random UUID keeps
        // from happening in practice.
        if (!file.mkdirs()) {
            throw new IllegalStateException("Cannot create media task directory");
        }
        this.taskDirs.add(file);
        return new MediaTaskDirectory(file, new LeaseRelease(this, file, (byte) 1));
    }

    /**
     * CONFLICT_REPLACE overwrites a conflicting row instead of failing, so saving the same entry
     * again updates it; -1 from the insert is treated as a failure.
     */
    public synchronized void saveMigration(MigrationEntry entry) {
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("path", entry.path);
        contentValues.put("fingerprint", entry.fingerprint);
        contentValues.put("resource_id", entry.resourceId);
        contentValues.put("phase", entry.phase);
        contentValues.put("error", entry.error);
        if (writableDatabase.insertWithOnConflict("migration", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Drops only the content link: the row and its metadata stay, the file is deleted only when no
     * open handle or other row uses it, and a row without content leaves everything as it is.
     */
    public synchronized void clearContent(String str) {
        str.getClass();
        String contentName = getContentName(str);
        if (contentName == null) {
            return;
        }
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.putNull("content_name");
        writableDatabase.update("media", contentValues, "resource_id=?", new String[]{str});
        deleteIfUnreferenced(contentName);
        bumpRevision();
    }

    /**
     * All edits are applied in one transaction, so a missing, non-optional key or bad JSON rolls
     * back every earlier entry and skips the revision bump. onProgress runs once per entry and
     * once more before the commit.
     */
    public synchronized void applyEdits(LinkedHashMap<String, String> edits, Set<String> optionalKeys, ProgressCallback onProgress) throws JSONException {
        edits.getClass();
        optionalKeys.getClass();
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            for (Map.Entry<String, String> entry : edits.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                onProgress.invoke();
                MediaMetadata metadata = getMetadata(key);
                if (metadata == null) {
                    if (!optionalKeys.contains(key)) {
                        throw new IllegalStateException(("Missing media entry: " + key).toString());
                    }
                } else {
                    // The new edit object is merged shallowly into the stored one: keys present in
                    // value overwrite, others survive. For example stored
                    // {"crop":1,"videoScale":2} with value {"rotate":90} becomes
                    // {"crop":1,"rotate":90}.
                    JSONObject jSONObject = new JSONObject(metadata.editJson);
                    JSONObject jSONObject2 = new JSONObject(value);
                    // Processed media keeps a copy of the edits it was rendered with
                    if (ObjectUtils.areEqual(metadata.source, "processed") && !jSONObject.has("renderedEdits")) {
                        jSONObject.put("renderedEdits", new JSONObject(metadata.editJson));
                    }
                    // The three video transform keys are dropped before the merge, so they remain
                    // only when the new edit supplies them again.
                    jSONObject.remove("videoScale");
                    jSONObject.remove("videoTranslateX");
                    jSONObject.remove("videoTranslateY");
                    Iterator<String> keys = jSONObject2.keys();
                    keys.getClass();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        jSONObject.put(next, jSONObject2.get(next));
                    }
                    String jSONObject3 = jSONObject.toString();
                    jSONObject3.getClass();
                    writeMetadata(writableDatabase, key, MediaMetadata.copy(metadata, null, jSONObject3, null, 0, 0, 0L, 4063));
                }
            }
            onProgress.invoke();
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
        bumpRevision();
    }

    /**
     * The resource must already have a row; writeMetadata only updates, so without this check a
     * write to an unknown id would change nothing.
     */
    public synchronized void updateMetadata(String str, MediaMetadata metadata) throws JSONException {
        str.getClass();
        metadata.getClass();
        if (getContentInfo(str) == null) {
            throw new IllegalStateException("Check failed.");
        }
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        writableDatabase.getClass();
        writeMetadata(writableDatabase, str, metadata);
        bumpRevision();
    }

    /**
     * Refuses a thumbnail that points to the row itself or to an unknown resource id, and checks
     * that the edit string parses before anything is written; only the metadata and thumbnail_id
     * columns are updated.
     */
    public void writeMetadata(SQLiteDatabase database, String str, MediaMetadata metadata) throws JSONException {
        String str2 = metadata.thumbnailId;
        String str3 = metadata.editJson;
        if (ObjectUtils.areEqual(str2, str)) {
            ErrorReporter2.illegalArgument("Failed requirement.");
        } else if (str2 == null || getContentInfo(str2) != null) {
            new JSONObject(str3);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("title", metadata.title);
            jSONObject.put("source", metadata.source);
            jSONObject.put("categories", new JSONArray(metadata.categories));
            // On Android, JSONObject.put with a null value stores no key, so a null originalName
            // or sourceUri is omitted and reads back as null through parseMetadata.
            jSONObject.put("originalName", metadata.originalName);
            jSONObject.put("sourceUri", metadata.sourceUri);
            jSONObject.put("edit", new JSONObject(str3));
            jSONObject.put("width", metadata.width);
            jSONObject.put("height", metadata.height);
            jSONObject.put("durationMillis", metadata.durationMillis);
            jSONObject.put("persistent", metadata.persistent);
            jSONObject.put("role", metadata.role);
            ContentValues contentValues = new ContentValues();
            contentValues.put("metadata", jSONObject.toString());
            contentValues.put("thumbnail_id", str2);
            database.update("media", contentValues, "resource_id=?", new String[]{str});
        } else {
            ErrorReporter2.illegalState("Unknown thumbnail");
        }
    }

    /**
     * Returns null when there is no row, no content name or no file on disk; otherwise it raises
     * the handle count for that content name and returns a holder whose TaskRunnable (tag 14) is
     * bound to that name.
     */
    public synchronized BitmapHolder openMedia(String str) {
        File file;
        str.getClass();
        String contentName = getContentName(str);
        if (contentName == null) {
            return null;
        }
        File file2 = new File(this.mediaDir, contentName);
        File file3 = null;
        if (file2.isFile()) {
            file = file2;
        } else {
            file = null;
        }
        if (file != null) {
            file3 = file;
        }
        if (file3 == null) {
            return null;
        }
        LinkedHashMap<String, Integer> linkedHashMap = this.activeRefs;
        Integer num = linkedHashMap.get(contentName);
        linkedHashMap.put(contentName, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
        return new BitmapHolder(file3, new TaskRunnable(this, contentName, (byte) 14));
    }

    /**
     * Content files are shared by every row with the same hash and format, so a file is deleted
     * only when it has no open handles and no media row still names it; callers run this after
     * removing their own reference.
     */
    public void deleteIfUnreferenced(String str) {
        Integer num = this.activeRefs.get(str);
        if ((num != null ? num.intValue() : 0) != 0) {
            return;
        }
        Cursor rawQuery = this.database.getReadableDatabase().rawQuery("SELECT 1 FROM media WHERE content_name=? LIMIT 1", new String[]{str});
        boolean moveToFirst;
        try {
            moveToFirst = rawQuery.moveToFirst();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseHelper.closeFinally(rawQuery, th);
            }
        }
        rawQuery.close();
        if (!moveToFirst) {
            new File(this.mediaDir, str).delete();
        }
    }

    /**
     * str is the resource id, str2 the preview category, and str3 an optional expected hash; when
     * any step throws, the pending file is removed by the outer finally and the index is left as
     * it was.
     */
    public synchronized ImportResult importContent(String str, String str2, InputStream inputStream, MediaMetadata mediaMetadata, CancellationCheck cancellationCheck, String str3) throws IOException, NoSuchAlgorithmException, JSONException {
        str.getClass();
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!this.mediaDir.isDirectory() && !this.mediaDir.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        if (!this.pendingDir.isDirectory() && !this.pendingDir.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        // Content is staged in the pending directory and only moved into the media directory once it is complete
        File file = new File(this.pendingDir, UUID.randomUUID().toString());
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[65536];
                while (true) {
                    // The cancellation check must return true to go on; false, or an interrupted
                    // thread, aborts before the next read with InterruptedIOException.
                    if (!(Boolean) cancellationCheck.get() || Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException();
                    }
                    int read = inputStream.read(bArr);
                    if (read < 0) {
                        break;
                    }
                    // Zero-byte reads feed neither the digest nor the file, so digest and file
                    // always cover the same bytes.
                    if (read != 0) {
                        messageDigest.update(bArr, 0, read);
                        fileOutputStream.write(bArr, 0, read);
                    }
                }
                // The data is flushed to the device before the file can be renamed into the media
                // directory.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            if (!(Boolean) cancellationCheck.get()) {
                throw new IllegalStateException("Media import cancelled");
            }
            // The original name is passed so that a ".txt" name selects the text check instead of
            // signature matching.
            String format = detectFormat(file, mediaMetadata.originalName);
            MediaProbeResult probe = MediaProbe.probe(file, format);
            byte[] digest = messageDigest.digest();
            digest.getClass();
            // The digest bytes are joined with no separator; the result names the stored file and
            // is compared against str3 and the stored content_hash.
            String hash = ArrayHelpers.joinToString(digest, "", new ByteFormatter((byte) 3), 30);
            if (str3 != null && !str3.equals(hash)) {
                throw new IllegalArgumentException("Media integrity mismatch");
            }
            Cursor query = this.database.getReadableDatabase().query("media", new String[]{"content_hash"}, "resource_id=?", new String[]{str}, null, null, null);
            String existingHash;
            try {
                existingHash = query.moveToFirst() ? query.getString(0) : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeFinally(query, th);
                }
            }
            query.close();
            // A resource id stays bound to its first hash: importing the same bytes again
            // succeeds, while different bytes under that id are rejected before anything is
            // published.
            if (existingHash != null && !existingHash.equals(hash)) {
                throw new IllegalArgumentException("New content requires a new resource version ID; existing device mappings must stay unchanged");
            }
            // Identical bytes give the same name, so two resource ids importing the same file
            // share one stored copy.
            String contentName = hash + "." + format;
            File target = new File(this.mediaDir, contentName);
            // When the target already exists the pending copy is not used unless the stored file
            // proves damaged; the finally below removes it.
            if (!target.exists()) {
                if (!file.renameTo(target)) {
                    throw new IllegalStateException("Cannot publish completed media");
                }
            } else {
                // Verify the stored copy and replace it when its hash no longer matches
                FileInputStream fileInputStream = new FileInputStream(target);
                String storedHash;
                try {
                    MessageDigest storedDigest = MessageDigest.getInstance("SHA-256");
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        storedDigest.update(buffer, 0, read);
                    }
                    byte[] storedBytes = storedDigest.digest();
                    storedBytes.getClass();
                    storedHash = ArrayHelpers.joinToString(storedBytes, "", new ByteFormatter((byte) 4), 30);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeFinally(fileInputStream, th);
                    }
                }
                fileInputStream.close();
                // A stored copy whose hash differs is replaced by the new file, but only when no
                // open handle still reads it.
                if (!storedHash.equals(hash)) {
                    Integer num = this.activeRefs.get(contentName);
                    if ((num != null ? num.intValue() : 0) != 0) {
                        throw new IllegalStateException("Damaged content still in use");
                    }
                    if (!file.renameTo(target)) {
                        throw new IllegalStateException("Cannot replace damaged content");
                    }
                }
            }
            SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
            // The old content name is read before the row changes so that file can be released
            // after the commit.
            String previousName = getContentName(str);
            writableDatabase.beginTransaction();
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("resource_id", str);
                contentValues.put("content_name", contentName);
                contentValues.put("content_hash", hash);
                contentValues.put("format", format);
                contentValues.put("preview_category", str2);
                // Update first and insert only when no row matched, so created_at is set once and
                // kept on later imports.
                if (writableDatabase.update("media", contentValues, "resource_id=?", new String[]{str}) == 0) {
                    contentValues.put("created_at", Long.valueOf(System.currentTimeMillis()));
                    if (writableDatabase.insertOrThrow("media", null, contentValues) == -1L) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // Values given in the metadata win over the probed ones
                int width = mediaMetadata.width > 0 ? mediaMetadata.width : probe.width;
                int height = mediaMetadata.height > 0 ? mediaMetadata.height : probe.height;
                long durationMillis = mediaMetadata.durationMillis > 0L ? mediaMetadata.durationMillis : probe.durationMillis;
                writeMetadata(writableDatabase, str, MediaMetadata.copy(mediaMetadata, null, null, null, width, height, durationMillis, 3199));
                // A cancellation at this point rolls back the row and metadata changes because the
                // transaction is never marked successful.
                if (!(Boolean) cancellationCheck.get()) {
                    throw new IllegalStateException("Media import cancelled");
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
            // Old content is released only after the commit, and only when the row now names a
            // different file.
            if (previousName != null && !previousName.equals(contentName)) {
                deleteIfUnreferenced(previousName);
            }
            bumpRevision();
            return new ImportResult(str, hash, format);
        } finally {
            // After a successful rename this path no longer exists, so the delete only cleans up a
            // staged file that was not published.
            file.delete();
        }
    }

    @Override
    public synchronized void close() {
        if (!this.activeRefs.isEmpty()) {
            throw new IllegalStateException("Media is still in use");
        }
        this.database.close();
    }
}
