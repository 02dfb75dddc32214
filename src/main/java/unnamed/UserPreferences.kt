package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The app's preference store (firmware and product list caches, downloaded file ids). */
val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "badge_user_preferences")

/** A key for a set of ids. */
fun idListPreferencesKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
