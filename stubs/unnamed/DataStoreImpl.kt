// Stands in for AndroidX DataStore's internals (part of the DataStore stand-in): DataStoreImpl over
// a file of Preferences (CoroutineScopeHolder), its file storage connection (ClosableScope), the
// Preferences serializer, UncloseableOutputStream (StreamWrapper) and the read State
// (ExecutionResult = ResultBase: DataResult read data, ThrowableResult a failed read, InitialResult,
// FinalResult). The file holds the preferences as JSON.
package unnamed

import androidx.datastore.core.CorruptionException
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONArray
import org.json.JSONObject

/** DataStore's State: what a read gave (DataResult) or how it failed (ThrowableResult), with the version. */
typealias ExecutionResult = ResultBase

/** PreferencesSerializer: Preferences to and from a stream (strings, string sets, ints, longs, booleans). */
object PreferencesSerializer {
    val defaultValue: Preferences get() = emptyPreferences()

    /** A file that is not such JSON is corrupt (CorruptionException), as the library's serializer reports it. */
    fun readFrom(input: InputStream): Preferences = try {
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
        preferences
    } catch (e: JSONException) {
        throw CorruptionException("Unable to parse preferences.", e)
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

    /** Writes a scratch file (writeFileJob: the serialized data, synced) and moves it over [file]. */
    suspend fun writeData(value: Preferences) = withContext(context) {
        checkNotClosed()
        file.absoluteFile.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        try {
            writeFileJob(scratch, value)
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

/** DataStore's State under the names SwitchingSuspendFunction reads: State and State.Data. */
typealias StateResult = ResultBase
typealias FlowResult = DataResult

/** State.UnInitialized: nothing read yet (version -1). */
object InitialResult : ResultBase(-1)

/** State.Final: the store has ended; it reads and writes no more. */
class FinalResult(@JvmField val finalException: Throwable) : ResultBase(Int.MAX_VALUE)

/** DataStoreImpl under the name ToggleCoroutine gives it. */
typealias ToggleSource = CoroutineScopeHolder

/**
 * InitDataStore (DataStore's RunOnce): the store's first read into its cache. runIfNeeded reads
 * until one read has succeeded; [signal] completes then.
 */
class ReadOnce(private val store: CoroutineScopeHolder) {
    private val lock = Mutex()
    @JvmField val signal = CompletableDeferred<Unit>()

    suspend fun runIfNeeded() {
        if (signal.isCompleted) return
        lock.withLock {
            if (signal.isCompleted) return
            // readDataOrHandleCorruption(hasWriteFileLock = false): the version read before locking.
            store.tryUpdate(store.execute(false, DelayedValueJob(store, store.source().getCount())))
            signal.complete(Unit)
        }
    }
}

/** A version function (DelayedValueJob) in the call form SafeRunCoroutine uses: invoke(locked, continuation). */
class VersionFunction(private val job: DelayedValueJob) : ds1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend () -> Any? = { job(first as Boolean) }
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
    }
}

/**
 * DataStoreImpl<Preferences> over [file] (what preferencesDataStore makes). Reads go through the
 * first commit's DataStore pieces: RetryingSubscriber (the first read, its failure cached),
 * GuardedCall / DelayedValueJob (the read under the coordinator's lock and the version it gets),
 * SafeRunCoroutine (readDataOrHandleCorruption) and SwitchingSuspendFunction (a cached State to
 * the data flow); updates run one at a time under the coordinator's (CounterHolder) lock and write
 * through CounterIncrementLambda, which takes the next version, writes the file and caches the
 * new data. A corrupt file fails the read with CorruptionException (no corruption handler).
 */
class CoroutineScopeHolder @JvmOverloads constructor(
    file: File,
    private val coordinator: CounterHolder = CounterHolder(file.absolutePath),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : DataStore<Preferences> {
    /** storageConnectionDelegate: the file connection, made on first use. */
    @JvmField val connectionDelegate: kotlin.Lazy<ClosableScope> = lazy { ClosableScope(file, Dispatchers.IO) }
    val connection: ClosableScope get() = connectionDelegate.value
    private val cache = MutableStateFlow<ResultBase>(InitialResult)

    /** The in-memory cache (DataStoreInMemoryCache): the last State read or written. */
    val sink: MutableStateFlow<ResultBase> get() = cache

    /** readAndInit. */
    @JvmField val readiness = ReadOnce(this)

    /** The context the store reads on. */
    val scopeContext: CoroutineContext get() = scope.coroutineContext

    /** The inter-process coordinator (the version counter and the lock). */
    fun source(): CounterHolder = coordinator

    fun counterHolder(): CounterHolder = coordinator

    /** inMemoryCache.tryUpdate: a Data replaces a Data only when newer; Final stays. */
    fun tryUpdate(newState: ResultBase): ResultBase = cache.updateAndGet { cached ->
        when (cached) {
            is DataResult -> if (newState.kind > cached.version) newState else cached
            is FinalResult -> cached
            else -> newState
        }
    }

    /** readState: the first read if it has not run, then the data at the current version. */
    suspend fun readState(requireLock: Boolean): ResultBase = withContext(scope.coroutineContext) {
        val current = cache.value
        if (current is FinalResult) return@withContext current
        try {
            RetryingSubscriber(this@CoroutineScopeHolder).invoke()
        } catch (e: Throwable) {
            return@withContext ThrowableResult(-1, e)
        }
        update(requireLock)
    }

    /**
     * readDataAndUpdateCache: the cached data while its version is current, else the file read
     * under the lock ([requireLock]) or under tryLock; a read that held the lock is cached.
     */
    suspend fun update(requireLock: Boolean = true): ResultBase {
        val current = cache.value
        val cachedVersion = if (current is InitialResult) -1 else current.kind
        if (current is DataResult && current.version == coordinator.getCount()) return current
        val result: Pair2<ResultBase, Boolean> = if (requireLock) {
            coordinator.runSuspendingBlock { GuardedCall(this, DelayedValueJob(this, cachedVersion), true).invoke() }
        } else {
            coordinator.runSuspendingPredicate { locked ->
                val version = DelayedValueJob(this, cachedVersion)
                val state: ResultBase = try {
                    execute(locked, version)
                } catch (e: Throwable) {
                    ThrowableResult(version(locked), e)
                }
                Pair2(state, locked)
            }
        }
        if (result.second) tryUpdate(result.first)
        return result.first
    }

    /**
     * The data flow: the first commit's body (CoroutineTask2 kind 1) reads the current state,
     * emits its data, then follows the cache while this store lives.
     */
    @Suppress("UNCHECKED_CAST")
    override val data: Flow<Preferences> = flow {
        val collector = this as FlowCollector<Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> CoroutineTask2(this@CoroutineScopeHolder, cont, 1.toByte()).invoke(tl1<Any?> { collector.emit(it) }, cont) }
    }

    private val collectorLock = Mutex()
    private var collectorCount = 0
    private var collectorJob: kotlinx.coroutines.Job? = null

    /**
     * incrementCollector: the first collector of the data flow starts the update collector (the
     * coordinator's update notifications read into the cache, ToggleCoroutine kind 2).
     */
    suspend fun incrementCollector() = collectorLock.withLock {
        if (++collectorCount == 1) {
            collectorJob = scope.launch { ToggleCoroutine(this@CoroutineScopeHolder, 2.toByte()).invoke(null) }
        }
    }

    /** decrementCollector: the last collector gone, the update collector stops. */
    suspend fun decrementCollector() = collectorLock.withLock {
        if (--collectorCount == 0) {
            collectorJob?.cancel()
            collectorJob = null
        }
    }

    /**
     * handleUpdate + transformAndWrite: after a failed or missing first read, reads first; then,
     * holding the lock, transforms the current data and writes it when it changed.
     */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        when (val state = cache.value) {
            is FinalResult -> throw state.finalException
            is DataResult -> Unit
            else -> RetryingSubscriber(this).invoke()
        }
        return coordinator.runSuspendingBlock {
            val current = execute(true, DelayedValueJob(this, -1)) as DataResult
            val updated = transform(current.value as Preferences)
            if (updated != current.value) {
                CounterIncrementLambda(i44(), this, connection, updated, true).invoke()
            }
            updated
        }
    }

    /** Ends the store: its connection takes no more reads or writes. */
    fun close() {
        connection.closed.set(true)
    }
}

/** InterProcessCoordinator.getVersion(). */
suspend fun CounterHolder.read(): Int = getCount()
