// Stands in for AndroidX DataStore Preferences' preferencesDataStore delegate: one store per name
// and process, kept as a JSON file under files/datastore/<name>.preferences_json and written on
// every update through the file connection of the DataStore stand-in (unnamed.ClosableScope).
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ClosableScope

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

internal class FilePreferencesStore(file: File) : DataStore<Preferences> {
    private val mutex = Mutex()
    private val connection = ClosableScope(file, Dispatchers.IO)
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

    private suspend fun read(): Preferences = connection.readData()

    private suspend fun write(preferences: Preferences) = connection.writeData(preferences)
}
