// Stands in for AndroidX DataStore Preferences' preferencesDataStore delegate: one store per name
// and process, kept as a JSON file under files/datastore/<name>.preferences_json and written on
// every update. Values are strings, string sets, ints, longs and booleans.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import java.io.IOException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferenceDataStoreDelegate(name)

internal class PreferenceDataStoreDelegate(private val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val context = thisRef.applicationContext ?: thisRef
        val file = File(File(context.filesDir, "datastore"), "$name.preferences_json")
        synchronized(STORES) {
            return STORES.getOrPut(file.absolutePath) { FilePreferencesStore(file) }
        }
    }

    private companion object {
        val STORES = HashMap<String, DataStore<Preferences>>()
    }
}

internal class FilePreferencesStore(private val file: File) : DataStore<Preferences> {
    private val mutex = Mutex()
    private val state = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = state.onStart { ensureLoaded() }.filterNotNull()

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        mutex.withLock {
            val current = state.value ?: read().also { state.value = it }
            val updated = transform(current)
            if (updated != current) {
                write(updated)
                state.value = updated
            }
            updated
        }

    private suspend fun ensureLoaded() {
        if (state.value != null) return
        mutex.withLock {
            if (state.value == null) state.value = read()
        }
    }

    private suspend fun read(): Preferences = withContext(Dispatchers.IO) {
        if (!file.exists()) return@withContext emptyPreferences()
        val json = JSONObject(file.readText())
        val preferences = emptyPreferences().toMutablePreferences()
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
    }

    private suspend fun write(preferences: Preferences) = withContext(Dispatchers.IO) {
        val json = JSONObject()
        for ((key, value) in preferences.asMap()) {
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
        file.parentFile?.mkdirs()
        val temporary = File(file.parentFile, file.name + ".tmp")
        temporary.writeText(json.toString())
        if (!temporary.renameTo(file)) {
            throw IOException("Could not write ${file.name}")
        }
    }
}
