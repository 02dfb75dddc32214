package unnamed

import java.io.InputStream

/*
 * The names LegacyMigrationCoroutine uses for the gallery store's migration rows and imports
 * (MediaStore2 is Java): a row's status is its phase, its sourceId the resource id it was copied
 * to, its errorCode the error.
 */

val MigrationEntry.status: String get() = phase

val MigrationEntry.sourceId: String? get() = resourceId

val MigrationEntry.errorCode: String? get() = error

/** A migration row with Kotlin's argument names (the Java constructor takes them in this order). */
fun migrationEntry(path: String, fingerprint: String, sourceId: String?, status: String, errorCode: String?): MigrationEntry =
    MigrationEntry(path, fingerprint, sourceId, status, errorCode)

fun MigrationEntry.copy(sourceId: String?): MigrationEntry = MigrationEntry(path, fingerprint, sourceId, phase, error)

/** Writes [entry], replacing the row of the same path. */
fun MediaStore2.insertMigration(entry: MigrationEntry) = saveMigration(entry)

/** How many migration rows failed. */
fun MediaStore2.failedMigrationCount(): Int = listMigrations().count { (it as MigrationEntry).phase == "failed" }

/**
 * The metadata of a migrated import: [metadataJson] is the item's stored edit (its old .json file),
 * [kind] its role ("media" or "thumbnail").
 */
fun MediaImportInfo(
    title: String,
    source: String,
    categories: List<String>,
    originalName: String?,
    metadataJson: String = "{}",
    thumbnailId: String? = null,
    kind: String = "media",
): MediaMetadata = MediaMetadata(title, source, categories, originalName, null, metadataJson, thumbnailId, role = kind)

/** Imports [content] as [resourceId] (MediaStore2.importMedia); [checkActive] throws once the import is to stop. */
fun MediaStore2.importMedia(resourceId: String, category: String, content: InputStream, metadata: MediaMetadata, checkActive: () -> Unit) =
    MediaStore2.importMedia(this, resourceId, category, content, metadata, CancellationCheck { checkActive(); true })
