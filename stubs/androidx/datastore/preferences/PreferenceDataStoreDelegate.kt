// Stands in for AndroidX DataStore Preferences' preferencesDataStore delegate: one store per name
// and process, the DataStore stand-in (unnamed.CoroutineScopeHolder) over the file the first
// commit's TaskRunnable kind 22 names (files/datastore/<name>.preferences_pb; the stand-in keeps
// the preferences in it as JSON).
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.CoroutineScopeHolder
import unnamed.DataStoreHandle
import unnamed.TaskRunnable

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferenceDataStoreDelegate(name)

internal class PreferenceDataStoreDelegate(private val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val file = TaskRunnable(thisRef, DataStoreHandle(name), 22.toByte()).invoke() as File
        synchronized(STORES) {
            return STORES.getOrPut(file.absolutePath) { CoroutineScopeHolder(file) }
        }
    }

    private companion object {
        val STORES = HashMap<String, DataStore<Preferences>>()
    }
}
