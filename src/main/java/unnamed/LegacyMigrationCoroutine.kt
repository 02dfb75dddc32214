/*
 * Moves regular files out of four legacy folders under the app's files directory into the
 * repository, holding config.lock for the whole run so two runs never interleave. Each discovered
 * file is fingerprinted by size and modification time, and its thumbnail is imported before the
 * file itself. Its repository entry then goes from copying to committed, and to done once the
 * source is verified by hash and deleted; any error records failed instead. The progress callback
 * fires once per pending item, whether that item is skipped, done or failed. A final marker entry
 * makes later runs stop after the sweep of committed entries.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

/**
 * Migrates files from the legacy folders of the app's files directory into the repository,
 * reporting progress as (done, total).
 */
class LegacyMigrationCoroutine(
    private val config: AssetCacheLoader,
    private val progressCallback: (done: Int, total: Int) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        config.lock.withLock {
            // Throws if the calling context has no Job; the job is checked before each item and
            // passed into every import as a check that throws CancellationException once the job
            // is cancelled, so a cancel can stop a copy midway.
            val job = coroutineContext[Job]!!
            val ctx = config.context
            val repo = config.repository

            // Phase 1: Sweep committed entries whose legacy file is gone but whose stored copy exists
            val committed = repo.listMigrations().filterIsInstance<MigrationEntry>().filter { it.status == "committed" }
            // For a committed entry whose legacy file is gone, the entry is rewritten with
            // sourceId cleared only when the repository still holds a regular file for that id;
            // the copy keeps every other field, including the committed status.
            committed.forEach { entry ->
                val targetFile = File(ctx.filesDir, entry.path)
                if (!targetFile.exists() && entry.sourceId != null) {
                    val msEntry = repo.getContentInfo(entry.sourceId)
                    if (msEntry?.file?.isFile == true) {
                        repo.insertMigration(entry.copy(sourceId = null))
                    }
                }
            }

            // Phase 2: Skip everything once the legacy marker is done
            val legacyMarker = repo.getMigration("@legacy-v1")
            // Returning from withLock releases the lock; the marker is only written at the end of
            // a run with no failed migrations.
            if (legacyMarker?.status == "done") return@withLock

            // Phase 3: Discovery
            val legacyDirs = listOf(
                File(ctx.filesDir, "images") to "media.image",
                File(ctx.filesDir, "videos") to "media.video",
                File(ctx.filesDir, "emoji") to "media.daily_mood",
                File(ctx.filesDir, "marquee") to "media.custom_text",
            )

            // Keeps regular files other than .json sidecars whose canonical parent is the folder
            // itself, so a symlink resolving elsewhere is left out; a missing folder makes
            // listFiles return null and is skipped.
            val entries = mutableListOf<Pair<File, String>>()
            legacyDirs.forEach { (dir, type) ->
                dir.listFiles()?.forEach { file ->
                    if (file.isFile && file.extension.lowercase(Locale.ROOT) != "json" &&
                        file.canonicalFile.parentFile == dir.canonicalFile
                    ) {
                        entries.add(file to type)
                    }
                }
            }

            // Thumbnails that belong to videos are imported together with their video
            val videoThumbnails = entries.flatMap { (file, _) ->
                if (file.extension.lowercase(Locale.ROOT) in setOf("avi", "mp4", "mov")) {
                    // For a video such as clip.MP4 (the extension is lowercased first), both
                    // slt_clip.jpg and clip.jpg are removed from the pending list, since they are
                    // imported as its thumbnail.
                    listOf(
                        File(file.parentFile, "slt_" + file.nameWithoutExtension + ".jpg"),
                        File(file.parentFile, file.nameWithoutExtension + ".jpg"),
                    )
                } else emptyList()
            }.toSet()

            // Names starting with slt_ are excluded here even when no video claims them.
            val pending = entries.filter { (file, _) ->
                file !in videoThumbnails && !file.name.startsWith("slt_")
            }
            // Counts skipped items too, so the last callback always reports (pending.size,
            // pending.size).
            var processedCount = 0

            // Phase 4: Per-item processing; the fingerprint is registered before copying
            for ((file, type) in pending) {
                job.ensureActive()
                // A file can disappear after discovery, for example when an earlier item's cleanup
                // deleted it as a thumbnail.
                if (!file.exists()) {
                    processedCount++
                    progressCallback(processedCount, pending.size)
                    continue
                }
                val relativePath = file.relativeTo(ctx.filesDir).path
                // A 2048-byte file last modified at 1234 ms gives "2048:1234"; any change in size
                // or time makes the file count as new.
                val fingerprint = "${file.length()}:${file.lastModified()}"
                val existingMigration = repo.getMigration(relativePath)
                // Only a done entry with the same fingerprint is skipped; committed, copying or
                // failed entries are processed again.
                if (existingMigration?.fingerprint == fingerprint &&
                    existingMigration.status == "done"
                ) {
                    processedCount++
                    progressCallback(processedCount, pending.size)
                    continue
                }

                // Reusing the stored sourceId when the fingerprint matches lets a retry after an
                // interrupted copy target the same content id; otherwise the id hashes path and
                // fingerprint, so it is the same on every run for an unchanged file.
                try {
                    // Reuse the id of an earlier attempt on the same file version
                    val contentId = existingMigration?.takeIf { it.fingerprint == fingerprint }?.sourceId
                        ?: ("legacy." + AssetCacheLoader.sha256("$relativePath:$fingerprint".toByteArray()))

                    val baseName = file.nameWithoutExtension
                    // Candidates are tried in this order, and the file itself is rejected, so
                    // photo.jpg never becomes its own thumbnail.
                    val thumbnailFile = sequenceOf(
                        "slt_$baseName.jpg",
                        "slt_$baseName.webp",
                        "$baseName.jpg",
                    ).map { File(file.parentFile, it) }
                        .firstOrNull { it.isFile && it != file }

                    val thumbnailId = if (thumbnailFile != null) {
                        val thumbnailPath = thumbnailFile.relativeTo(ctx.filesDir).path
                        val thumbnailLength = thumbnailFile.length()
                        // The thumbnail id depends on its path, length and modification time, so
                        // an unchanged thumbnail maps to the same id across runs.
                        val id = "legacy.thumb." + AssetCacheLoader.sha256(
                            "$thumbnailPath:$thumbnailLength:${thumbnailFile.lastModified()}".toByteArray()
                        )
                        FileInputStream(thumbnailFile).use { stream ->
                            repo.importMedia(
                                id,
                                type,
                                stream,
                                MediaImportInfo(
                                    thumbnailFile.name,
                                    "legacy",
                                    listOf(type),
                                    thumbnailFile.name,
                                    kind = "thumbnail",
                                ),
                            ) { job.ensureActive() }
                        }
                        id
                    } else null

                    // Try JSON metadata
                    val jsonFile = File(file.parentFile, file.nameWithoutExtension + ".json")
                    // Sidecars over 65536 bytes or that fail to parse fall back to "{}"; parsing
                    // and reserializing normalises the text for the comparison made before
                    // deletion.
                    val metadata = if (jsonFile.isFile && jsonFile.length() <= 65536L) {
                        runCatching { JSONObject(jsonFile.readText()).toString() }.getOrDefault("{}")
                    } else "{}"

                    // Written before the copy so that an interrupted run leaves the content id on
                    // record for the reuse rule above.
                    repo.insertMigration(
                        migrationEntry(
                            path = relativePath,
                            fingerprint = fingerprint,
                            sourceId = contentId,
                            status = "copying",
                            errorCode = null,
                        )
                    )

                    FileInputStream(file).use { stream ->
                        repo.importMedia(
                            contentId,
                            type,
                            stream,
                            MediaImportInfo(
                                file.name,
                                "legacy-unassigned",
                                listOf(type),
                                file.name,
                                metadataJson = metadata,
                                thumbnailId = thumbnailId,
                                kind = if (file.name.startsWith("slt_")) "thumbnail" else "media",
                            ),
                        ) { job.ensureActive() }
                    }

                    job.ensureActive()
                    // A size or time change during the import fails the item through the catch
                    // below instead of committing it.
                    if ("${file.length()}:${file.lastModified()}" != fingerprint) {
                        throw IllegalStateException("Source changed during migration")
                    }

                    // Update to committed
                    repo.insertMigration(
                        migrationEntry(
                            path = relativePath,
                            fingerprint = fingerprint,
                            sourceId = contentId,
                            status = "committed",
                            errorCode = null,
                        )
                    )

                    // The source is only deleted once the stored copy matches it
                    val storedFile = requireNotNull(repo.getContentInfo(contentId)?.file)
                    // requireNotNull throws when the repository has no stored file, which also
                    // marks the item failed; the source is hashed in full against the stored copy.
                    val sourceHash = FileInputStream(file).use { AssetCacheLoader.sha256(it) }
                    val storedHash = FileInputStream(storedFile).use { AssetCacheLoader.sha256(it) }
                    if (sourceHash != storedHash) {
                        throw IllegalStateException("Source changed during migration")
                    }

                    // If deletion fails the entry stays committed with source_cleanup_pending, so
                    // the next run processes the file again under the same content id.
                    if (!file.delete()) {
                        repo.insertMigration(
                            migrationEntry(
                                path = relativePath,
                                fingerprint = fingerprint,
                                sourceId = contentId,
                                status = "committed",
                                errorCode = "source_cleanup_pending",
                            )
                        )
                    } else {
                        // Drop the metadata file only if it still holds what was imported
                        if (metadata != "{}" && jsonFile.isFile) {
                            // The sidecar is deleted only when it still parses to exactly the
                            // imported metadata; a parse error counts as changed.
                            val unchanged = runCatching {
                                JSONObject(jsonFile.readText()).toString() == metadata
                            }.getOrDefault(false)
                            if (unchanged) {
                                jsonFile.delete()
                            }
                        }
                        // Keep the thumbnail while another remaining file shares its base name
                        if (thumbnailFile != null && pending.none { (other, _) ->
                                other.exists() && other.nameWithoutExtension == file.nameWithoutExtension
                            }
                        ) {
                            // Deleted only when no pending file that still exists shares this
                            // file's base name.
                            thumbnailFile.delete()
                        }
                        repo.insertMigration(
                            migrationEntry(
                                path = relativePath,
                                fingerprint = fingerprint,
                                sourceId = contentId,
                                status = "done",
                                errorCode = null,
                            )
                        )
                    }
                } catch (e: CancellationException) {
                    // Must come before the general catch, because kotlinx CancellationException is
                    // itself an Exception; rethrowing keeps a cancel from being recorded as a
                    // failure.
                    throw e
                } catch (e: Exception) {
                    // Records the exception's simple class name, such as IllegalStateException,
                    // and keeps whatever sourceId the repository already holds.
                    repo.insertMigration(
                        migrationEntry(
                            path = relativePath,
                            fingerprint = fingerprint,
                            sourceId = repo.getMigration(relativePath)?.sourceId,
                            status = "failed",
                            errorCode = e.javaClass.simpleName,
                        )
                    )
                }

                processedCount++
                progressCallback(processedCount, pending.size)
                // Yields after every 32nd item, at 32, 64 and so on, letting other coroutines run
                // during a long migration.
                if (processedCount % 32 == 0) {
                    yield()
                }
            }

            // Phase 5: Set the marker only when nothing failed
            if (repo.failedMigrationCount() == 0) {
                // Written only when the repository reports no failed migrations, so a run with
                // failures is retried in full next time.
                repo.insertMigration(
                    migrationEntry(
                        path = "@legacy-v1",
                        fingerprint = "1",
                        sourceId = null,
                        status = "done",
                        errorCode = null,
                    )
                )
            }
        }
    }
}
