// Stands in for AndroidX DataStore's internals (part of the DataStore stand-in): DataStoreImpl over
// a file of Preferences (CoroutineScopeHolder), its file storage connection (ClosableScope), the
// Preferences serializer, UncloseableOutputStream (StreamWrapper) and the read State
// (ExecutionResult = ResultBase: DataResult read data, ThrowableResult a failed read). The file
// holds the preferences as JSON, as the preferencesDataStore stand-in keeps them.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** DataStore's State: what a read gave (DataResult) or how it failed (ThrowableResult), with the version. */
typealias ExecutionResult = ResultBase

/** PreferencesSerializer: Preferences to and from a stream (strings, string sets, ints, longs, booleans). */
object PreferencesSerializer {
    val defaultValue: Preferences get() = emptyPreferences()

    fun readFrom(input: InputStream): Preferences {
        val json = JSONObject(input.readBytes().toString(Charsets.UTF_8))
        val preferences: MutablePreferences = emptyPreferences().toMutablePreferences()
        for (name in json.keys()) {
            val entry = json.getJSONObject(name)
            when (entry.getString("type")) {
                "string" -> preferences[Preferences.Key<String>(name)] = entry.getString("value")
                "set" -> {
                    val array = entry.getJSONArray("value")
                    preferences[Preferences.Key<Set<String>>(name)] = (0 until array.length()).mapTo(LinkedHashSet()) { array.getString(it) }
                }
                "int" -> preferences[Preferences.Key<Int>(name)] = entry.getInt("value")
                "long" -> preferences[Preferences.Key<Long>(name)] = entry.getLong("value")
                "boolean" -> preferences[Preferences.Key<Boolean>(name)] = entry.getBoolean("value")
            }
        }
        return preferences
    }

    fun writeTo(t: Any, output: OutputStream) {
        val json = JSONObject()
        for ((key, value) in (t as Preferences).asMap()) {
            val entry = JSONObject()
            when (value) {
                is String -> entry.put("type", "string").put("value", value)
                is Set<*> -> entry.put("type", "set").put("value", JSONArray(value.map { it.toString() }))
                is Int -> entry.put("type", "int").put("value", value)
                is Long -> entry.put("type", "long").put("value", value)
                is Boolean -> entry.put("type", "boolean").put("value", value)
                else -> throw IOException("Unsupported preference type: ${value.javaClass.name}")
            }
            json.put(key.name, entry)
        }
        output.write(json.toString().toByteArray(Charsets.UTF_8))
    }
}

/** UncloseableOutputStream: a serializer may close it; the file stream stays open for the sync. */
class StreamWrapper(private val stream: FileOutputStream) : FilterOutputStream(stream) {
    override fun write(b: ByteArray, off: Int, len: Int) = stream.write(b, off, len)

    override fun close() = stream.flush()
}

/**
 * FileStorageConnection: reads and writes [file] on [context]; once closed, any further use throws
 * "This scope has already been closed.".
 */
class ClosableScope(@JvmField val file: File, @JvmField val context: CoroutineContext) {
    @JvmField val closed = AtomicBoolean(false)

    private fun checkNotClosed() = check(!closed.get()) { "This scope has already been closed." }

    /** The stored preferences, or the serializer's default while there is no file. */
    suspend fun readData(): Preferences = withContext(context) {
        checkNotClosed()
        try {
            FileInputStream(file).use { PreferencesSerializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            if (file.exists()) throw e
            PreferencesSerializer.defaultValue
        }
    }

    /** Writes a scratch file, syncs it and moves it over [file]. */
    suspend fun writeData(value: Preferences) = withContext(context) {
        checkNotClosed()
        file.absoluteFile.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratch).use { stream ->
                PreferencesSerializer.writeTo(value, StreamWrapper(stream))
                stream.fd.sync()
            }
            if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
        } catch (e: IOException) {
            scratch.delete()
            throw e
        }
    }
}

/** The close job of a connection (run on its context): marks it closed and drops a scratch file left by a failed write. */
class ScopeCloseTask(
    private val scope: ClosableScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        scope.closed.set(true)
        File(scope.file.absolutePath + ".tmp").delete()
        return Unit
    }
}

/**
 * DataStoreImpl<Preferences> over [file]: reads go through the connection and are cached with the
 * version of the coordinator (CounterHolder) they were read at; updates run one at a time under
 * the coordinator's lock, write the file and bump the version.
 */
class CoroutineScopeHolder @JvmOverloads constructor(
    file: File,
    private val coordinator: CounterHolder = CounterHolder(file.absolutePath),
) : DataStore<Preferences> {
    @JvmField val connection = ClosableScope(file, Dispatchers.IO)
    private val cache = MutableStateFlow<DataResult?>(null)

    /** The in-memory cache of the last read or written data (what a write emits its new data to). */
    val sink: MutableStateFlow<DataResult?> get() = cache

    /** The inter-process coordinator (the version counter and the lock). */
    fun source(): CounterHolder = coordinator

    /**
     * readDataOrHandleCorruption: the file's data with its hash and the version [versionOf] gives
     * for [hasLock]; the result is cached unless an equal or newer version is already there.
     */
    suspend fun readState(hasLock: Boolean, versionOf: suspend (Boolean) -> Int): ResultBase {
        val value = connection.readData()
        val result = DataResult(value, value.hashCode(), versionOf(hasLock))
        val cached = cache.value
        if (cached == null || cached.version < result.version) cache.value = result
        return result
    }

    private suspend fun current(): Preferences =
        (cache.value ?: coordinator.runSuspendingBlock { readState(true) { coordinator.getCount() } as DataResult }).value as Preferences

    override val data: Flow<Preferences> = kotlinx.coroutines.flow.flow {
        current()
        cache.filterNotNull().collect { emit(it.value as Preferences) }
    }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        coordinator.runSuspendingBlock {
            val cached = cache.value
            val currentValue = if (cached != null && cached.version == coordinator.getCount()) cached.value as Preferences else connection.readData()
            val updated = transform(currentValue)
            if (updated != currentValue) {
                // writeData: takes the next version, writes the file and caches the new data with it.
                CounterIncrementLambda(i44(), this, connection, updated, true).invoke()
            }
            updated
        }

    /** Ends the store: its connection takes no more reads or writes. */
    fun close() {
        connection.closed.set(true)
    }
}

/** InterProcessCoordinator.getVersion(). */
suspend fun CounterHolder.read(): Int = getCount()
